/*
 * Hosts a React Native "categories" screen inside a cart action bar activity, using the app-wide
 * React instance manager held by QuaviNor. onCreate builds the props bundle, starts the React
 * application in a new ReactRootView and adds it to the layout container before setting up the
 * toolbar. The lifecycle callbacks forward resume, pause and destroy to the React instance
 * manager. An EventBus subscription refreshes the toolbar cart count while the activity is alive,
 * and React back presses fall through to the normal activity back handling.
 */
package com.quavinor.otc.view

import android.os.Bundle
import android.text.TextUtils
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartCountChangedEvent
import com.quavinor.eventbus.events.CityChangedEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.getJsonObject
import com.quavinor.react.CityDetails
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.UserData
import com.quavinor.react.getImpressionConfigData
import com.quavinor.utils.LogUtils
import com.quavinor.utils.SingleTonCart
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityOtcAllCategoryBinding
import com.squareup.otto.Subscribe

class OTCAllCategoryActivity : BaseCartActionBarActivity<ActivityOtcAllCategoryBinding>(), DefaultHardwareBackBtnHandler {

    private var propsBundle: Bundle? = null
    private var reactRootView: ReactRootView? = null
    private var mainComponentName: String? = null
    private var mReactInstanceManager: ReactInstanceManager? = null
    private var reactFragmentParams: ReactFragmentParams? = null
    /**
     * Read once when the activity object is constructed, so a pincode changed later is not
     * reflected in the props of this screen.
     */
    private var pincode = PreferenceHelper.getString("user_selected_pincode")
    private lateinit var binding: ActivityOtcAllCategoryBinding

    /**
     * True when a non-empty auth token is stored; like pincode it is captured at construction and
     * not refreshed.
     */
    private var userLoggedIn = !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))

    override fun getResId(): Int = R.layout.activity_otc_all_category

    override fun getPageEventName(): String = getString(R.string.p_all_categories)

    override fun getSource(): HashMap<String, String?> {
        // The source reported for this page comes from the "key:page:source" extra, which may be
        // null.
        return hashMapOf(
                Pair(getString(R.string.ct_source), intent?.extras?.getString("key:page:source"))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding as ActivityOtcAllCategoryBinding
        // Runs before initCartActionBar, so the React view is added to the container before the
        // toolbar is initialised.
        inflateReactFragment()
        initCartActionBar(binding.toolBar, getString(R.string.all_categories))
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getBusInstance().register(this)
    }

    @Subscribe
    fun onCartCountChanged(cartCountChangedEvent: CartCountChangedEvent) {
        // Guards against updating toolbar views when the activity is no longer alive.
        if (isActivityAlive())
            setCartCount(binding.toolBar, SingleTonCart.getCartCount())
    }


    override fun onResume() {
        super.onResume()
        mReactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        try {
            // The manager is shared across screens, so the host is paused only if its React
            // context currently points at this activity; otherwise another screen's resumed host
            // would be paused.
            if (mReactInstanceManager?.currentReactContext?.currentActivity == this)
                mReactInstanceManager?.onHostPause(this)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        reactRootView?.unmountReactApplication()
        reactRootView = null
        // Releases the shared React instance manager's hold on this activity, pairing the
        // onHostResume/onHostPause calls above.
        mReactInstanceManager?.onHostDestroy(this)
        EventBus.getBusInstance().unregister(this)
    }

    @Subscribe
    fun onLocationChanged(cityChangedEvent: CityChangedEvent) {
        if (isActivityAlive())
            return
    }

    private fun inflateReactFragment() {
        mReactInstanceManager = QuaviNor.getInstance().reactInstanceManager
        // Falls back to the home page name when no "pageSource" extra is present, for example when
        // the intent has no extras.
        val source = intent?.extras?.getString("pageSource") ?: getString(R.string.p_home)
        reactFragmentParams = ReactFragmentParams(
                "categories", source, pageEventName,
                null, null
        )
        propsBundle = getReactFragmentBundle(reactFragmentParams)
        mainComponentName = getString(R.string.react_module)
        reactRootView = ReactRootView(this)
        // If the manager is null, no React application is started, but the empty root view is
        // still added to the container.
        mReactInstanceManager?.let {
            reactRootView?.startReactApplication(
                    it,
                    mainComponentName,
                    propsBundle
            )
        }
        reactRootView?.apply { binding.flReact.addView(this) }
    }

    private fun getReactFragmentBundle(params: ReactFragmentParams?): Bundle {
        val reactNativeData = Bundle()
        // With null params the returned bundle is empty rather than null.
        if (params != null) {
            reactNativeData.putString(getString(R.string.page), params.page)
            reactNativeData.putString(getString(R.string.page_id), params.pageId)
            reactNativeData.putString(getString(R.string.ct_source), params.source)
            reactNativeData.putString(getString(R.string.page_event_name), params.pageEventName)
            reactNativeData.putString(getString(R.string.pin_code), pincode)
            reactNativeData.putBoolean(getString(R.string.user_logged_in), userLoggedIn)
            reactNativeData.putString(getString(R.string.user_data), getJsonObject(UserData())?.toString())
            reactNativeData.putString(getString(R.string.city_details), getJsonObject(CityDetails())?.toString())
            reactNativeData.putString(
                    getString(R.string.impression_config_data),
                    getJsonObject(getImpressionConfigData())?.toString()
            )
            // Merge in any tracking params stored for this source
            val sourceBundle = params.source?.let { getBundleFromSourceMap(it) }
            // putAll runs last, so any source-map entry whose key matches a field set above
            // replaces that field.
            sourceBundle?.let {
                reactNativeData.putAll(it)
            }
        }
        return reactNativeData
    }

    private fun getBundleFromSourceMap(source: String): Bundle? {

        // An empty source yields null, so nothing is merged.
        if (!TextUtils.isEmpty(source)) {
            val params = SourceEventManager.getParamsFromSourceMap(source)
            if (params != null) {
                val bundle = Bundle()
                for ((key, value) in params.entries) {
                    // Only String values are copied; entries of any other type are dropped from
                    // the bundle.
                    if (value is String)
                        bundle.putString(key, value.toString())
                }
                return bundle
            }
        }
        return null
    }

    override fun handleReactNativeClick(type: String?, params: Bundle?) {
        super.handleReactNativeClick(type, params)
        // Posted to the UI thread because showProgressWithQuote works on views; only the
        // HIDE_LOADER type is acted on here, after the superclass has seen every type.
        runOnUiThread { if (type == "HIDE_LOADER") showProgressWithQuote(false) }

    }

    /**
     * Called by React Native when the JavaScript side does not consume a back press; this calls
     * super.onBackPressed directly, so it runs the platform back handling.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }
}
