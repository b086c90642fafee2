/*
 * Hosts a React Native map screen, shown inside a fragment, where the user picks a location, and
 * bridges location permission and GPS checks between Android and the JS side. onCreate turns the
 * launch extras into the fragment's bundle. checkLocationPermission runs the permission prompt
 * (request code 101), then the settings resolution (code 102), and each success path emits
 * "event_location_permission" to JS through the shared React instance. onConfirmLocation ends the
 * screen, either returning the address as a result or first fetching pincode data. Lifecycle
 * callbacks forward host resume, pause and destroy to the app-wide ReactInstanceManager.
 */
package com.quavinor.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.quavinor.address.viewmodel.AddressViewModel
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.helper.PreferenceHelper
import com.quavinor.models.MapLocationAddressModel
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.views.MapsReactFragment
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.PermissionRequestHandler
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityLocationMapSelectionReactBinding

/**
 * Implements DefaultHardwareBackBtnHandler so React can hand back presses back to the activity,
 * and DialogInterface.OnClickListener to handle the "go to settings" dialog built in
 * requestLocationPermission.
 */
class LocationMapSelectionActivity :
    BaseActivity<ActivityLocationMapSelectionReactBinding>(),
    DefaultHardwareBackBtnHandler,
    PermissionAwareActivity,
    DialogInterface.OnClickListener {

    /**
     * Taken from the app-wide instance in onCreate rather than created here, so every lifecycle
     * call below null-checks it before forwarding.
     */
    var reactInstanceManager: ReactInstanceManager? = null

    private var permissionListener: PermissionListener? = null

    @JvmField
    val locationRequest = LocationRequest().apply {
        interval = 2000L
        fastestInterval = 1000L
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        numUpdates = 1
    }

    /**
     * Read from the "use_current_location" extra in onCreate and passed on to the fragment bundle.
     */
    private var shouldShowCurrentLocation = false
    private var selectedAddress: String? = null

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, LocationMapSelectionActivity::class.java)

            bundle?.let {
                it.getBoolean("use_current_location", false)
                it.getString("selected_address", "")
                it.getString("selected_pincode", "")
                it.getString("selected_address_id", "")
                it.getString("selected_latitude", "")
                it.getString("selected_longitude", "")
                it.getString("page_source_name", "")
                intent.putExtras(it)
            }
            return intent
        }
    }

    /**
     * Scoped to this activity by viewModels(); used only for the pincode lookup in
     * onConfirmLocation.
     */
    val addressViewModel : AddressViewModel by viewModels()

    override fun getResId() = R.layout.activity_location_map_selection_react

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the Firebase event because getSource reads SELECT_SEARCH_SOURCE.
        CleverTapSourceMapping.SELECT_SEARCH_SOURCE = pageEventName

        FirebaseEventManager.getInstance().makeFirebaseEvent(getSource(), pageEventName, this)

        // Paired with the unregister call that runs first in onDestroy.
        EventBus.getBusInstance().register(this)

        // The "== true" comparison turns a null intent into false.
        shouldShowCurrentLocation = intent?.getBooleanExtra("use_current_location", false) == true
        selectedAddress = intent.getStringExtra("selected_address")

        // The fragment is added before reactInstanceManager is assigned; this works because the
        // bundle is built from the intent alone.
        initLocationMapReactFragment()

        //Init the React instance manager
        reactInstanceManager = QuaviNor.getInstance().reactInstanceManager
    }

    override fun getSource(): HashMap<String, Any> {
        val source = HashMap<String, Any>()
        source[getString(R.string.ct_source)] = CleverTapSourceMapping.SELECT_SEARCH_SOURCE
        return source
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_maps_load)
    }

    /**
     * Only fine location is checked, so coarse-only access counts as not granted.
     */
    fun isLocationPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isGPSEnabled(): Boolean {
        // Only the GPS provider is checked, so a device with only network location on counts as
        // disabled.
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    //Checking if Location permission is not given, Requesting Patient to give permission
    fun requestLocationPermission() {
        // The in-app prompt uses request code 101, which must match the check in
        // onRequestPermissionsResult. The rationale check is false before the first ask too, so a
        // user never asked gets the prompt, and only one who denied it for good goes to settings.
        if (!PreferenceHelper.getBoolean("location_permission_asked")
            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            PreferenceHelper.putBoolean("location_permission_asked", true)
            triggerPermissionPropertyLoadEvent()
            // The analytics load event fires each time the in-app prompt is about to open, before
            // the dialog shows.
            PermissionRequestHandler
                .openPermissionRequestDialog(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101)
        } else {
            //Location permission is denied. Ask to manually allow
            Commons.createPermissionDialog(
                this, getString(R.string.dialog_permissions), getString(R.string.dialog_permission_location),
                getString(R.string.dialog_got_sto_settings), getString(R.string.cancel), this
            )
        }
    }

    /**
     * On success, JS is told the permission is granted. A resolvable failure opens the system
     * dialog, whose answer returns to onActivityResult with code 102. Any other failure, or a
     * SendIntentException, emits nothing.
     */
    fun requestEnableLocation() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(this)
        val settingsResultBuilder = settingsClient.checkLocationSettings(builder.build())
        settingsResultBuilder.addOnSuccessListener {
            emitLocationPermission(true)
        }
        settingsResultBuilder.addOnFailureListener {
            when (it) {
                is ResolvableApiException -> try {
                    it.startResolutionForResult(this, 102)
                } catch (sendException: IntentSender.SendIntentException) { }
            }
        }
    }

    /**
     * Emits true on every resume while permission and GPS are both on, which covers returning from
     * app settings. Exceptions are logged, and the React host is still resumed afterwards, with
     * this activity as its back-button handler.
     */
    override fun onResume() {
        try {
            super.onResume()
            if (isLocationPermissionGranted() && isGPSEnabled()) {
                emitLocationPermission(true)
            }
        } catch (e: java.lang.Exception) {
            LogUtils.logError(e)
        }

        reactInstanceManager?.onHostResume(this, this)
    }

    /**
     * React calls this when JS does not consume the back press; like onBackPressed, it resets the
     * search session ids before the default back handling.
     */
    override fun invokeDefaultOnBackPressed() {
        Commons.resetSearchSessionIds()
        super.onBackPressed()
    }

    override fun onBackPressed() {
        Commons.resetSearchSessionIds()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        try {
            // The host is paused only when the React context's current activity is this one, so
            // pausing this screen does not pause React while another activity hosts it.
            if (reactInstanceManager != null && reactInstanceManager!!.currentReactContext != null) {
                val activity = if (reactInstanceManager!!
                        .currentReactContext!!.currentActivity != null
                ) reactInstanceManager!!.currentReactContext!!.currentActivity else null
                if (activity === this && reactInstanceManager != null) {
                    reactInstanceManager!!.onHostPause(this)
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtils.logError(e)
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy; the React host is destroyed afterwards.
        EventBus.getBusInstance().unregister(this)
        super.onDestroy()
        if (reactInstanceManager != null) {
            reactInstanceManager!!.onHostDestroy(this)
        }
    }

    /**
     * Only records the listener and starts no system request; this screen's own prompt goes
     * through PermissionRequestHandler in requestLocationPermission.
     */
    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener?) {
        permissionListener = listener
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 101 is handled. An empty grantResults, as when the prompt is
        // cancelled, counts as a deny.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                triggerPermissionElementClicked(getString(R.string.allow))
                // A grant moves straight on to the GPS settings check rather than emitting, so JS
                // hears true only once location is also enabled.
                requestEnableLocation()
            } else {
                triggerPermissionElementClicked(getString(R.string.deny))
            }
        }
    }

    /**
     * The dialog is dismissed whichever button was pressed; buttons other than positive and
     * negative only dismiss it.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionRequestHandler.openPermissionSettingsScreen(this@LocationMapSelectionActivity)
        }
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            Toast.makeText(this, "Location permission missing.", Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }

    fun triggerPermissionPropertyLoadEvent() {
        val map: HashMap<String, Any> = HashMap()
        map[getString(R.string.ct_page_name)] = pageEventName
        map[getString(R.string.ct_property_name)] = getString(R.string.ct_location_access_popup)
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.ct_property_load))
    }

    fun triggerPermissionElementClicked(elementCta: String) {
        val map: HashMap<String, Any> = HashMap()
        map[getString(R.string.ct_source)] = pageEventName
        map[getString(R.string.ct_element_unique_name)] = getString(R.string.ct_location_access_popup)
        map[getString(R.string.ct_element_name)] = getString(R.string.ct_location_access_popup)
        map[getString(R.string.ct_element_cta)] = elementCta
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.element_clicked))
    }

    /**
     * Finishes and relaunches with the new extras, so onCreate runs again and the fragment is
     * rebuilt from them instead of reusing the current one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(makeIntent(this, intent.extras))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only code 102, the settings resolution from requestEnableLocation, is handled;
            // result codes other than OK and CANCELED are ignored.
            102 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // All required changes were successfully made
                        emitLocationPermission(true)
                    }
                    // A cancel shows a toast and emits nothing to JS.
                    Activity.RESULT_CANCELED -> {
                        // The user was asked to change settings, but chose not to
                        // User clicked NO in GPS Settings Dialog box
                        Toast.makeText(this, "Gps Permission denied by User", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // Adds the React maps fragment to the container
    fun initLocationMapReactFragment() {
        // The fragment is tagged with the maps page-load string.
        fragmentTransactionAddTag(1, MapsReactFragment.newInstance(getReactFragmentBundle()), R.id.fl_container, getString(R.string.p_maps_load), false)
    }

    private fun getReactFragmentBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("use_current_location", shouldShowCurrentLocation)
        // Whenever the intent is non-null, a MapLocationAddressModel is always added, even if each
        // field is null because the extra is absent.
        intent?.let {
            val address = it.getStringExtra("selected_address")
            val pincode = it.getStringExtra("selected_pincode")
            val lat = it.getStringExtra("selected_latitude")
            val long = it.getStringExtra("selected_longitude")
            val addressId = it.getStringExtra("selected_address_id")
            bundle.putParcelable("selected_address", MapLocationAddressModel(address, pincode, lat, long, addressId))
        }
        // Fallback order is "key:page:source", then "pageSource", then the address-list page
        // string. For example, an intent carrying only pageSource="cart" yields "cart".
        val pageSource = intent?.extras?.getString("key:page:source") ?: intent?.extras?.getString("pageSource") ?: getString(R.string.p_address_list)
        bundle.putParcelable("react_bundle", ReactFragmentParams("locationMapPage", pageSource, pageEventName, pageLoadId = pageLoadId, bannerTag = getString(R.string.medicine_search_native_banner_tag)))
        return bundle
    }

    fun emitLocationPermission(isGranted: Boolean)  {
        try {
            // Reads the React context from the app instance on each call instead of the field.
            // With a null context nothing is emitted, and a failed cast is caught and logged.
            val reactContext = QuaviNor.getInstance().reactInstanceManager.currentReactContext as ReactApplicationContext?
            val jsModule = reactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            jsModule?.emit("event_location_permission", isGranted)
        }catch (ex:Exception){
            LogUtils.logError(ex)
        }
    }

    /**
     * Method To check Location Permission
     */
    fun checkLocationPermission() {
        // Checks run in order: permission first, then GPS, and true is emitted only when both are
        // already satisfied.
        when {
            !isLocationPermissionGranted() -> {
                requestLocationPermission()
            }
            !isGPSEnabled() -> {
                requestEnableLocation()
            }
            else -> {
                emitLocationPermission(true)
            }
        }
    }

    fun onConfirmLocation(params: Bundle) {
        // Missing keys become empty strings, so the model never holds null here.
        val address = params.getString("address") ?: ""
        val pinCode = params.getString("pinCode") ?: ""
        val lat = params.getString("lat") ?: ""
        val long = params.getString("long") ?: ""
        val addressId = params.getString("addressId") ?: ""
        val isFromSkip = params.getBoolean("isFromSkip")
        val addressData = MapLocationAddressModel(address, pinCode, lat, long, addressId)
        // A non-empty AUTHTOKEN returns the address to the caller with RESULT_OK. Every other
        // branch finishes without setResult, so the caller sees RESULT_CANCELED.
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))){
            val intent = Intent()
            intent.putExtra("selected_address", addressData)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }else{
            if (isFromSkip){
                finish()
            }else{
                // A lookup runs only when the chosen pincode differs from the stored one. For
                // example, stored "110001" and chosen "110001" finishes at once, while "560001"
                // fetches first.
                if (PreferenceHelper.getString("user_selected_pincode") != pinCode){
                    showProgress(true)
                    addressViewModel.getPincodeData(this, pinCode).observe(this){
                        showProgress(false)
                        // The screen finishes on either a response or an error model; if both are
                        // null, progress is hidden and the screen stays open.
                        if (it.response != null){
                            finish()
                        }else if (it.errorModel != null){
                            Toast.makeText(this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }
                }else{
                    finish()
                }
            }
        }
    }
}
