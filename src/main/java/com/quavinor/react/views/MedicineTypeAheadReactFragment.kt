/*
 * Hosts the React Native medicine search screen and feeds it user, city, pincode, search query,
 * A/B and entry-point values as initial props. While JavaScript loads, the fragment's loader stays
 * visible until a "HIDE_LOADER" action arrives. When the params carry a native display tag, a
 * CleverTapNativeFragment is placed in fl_native_display_holder. Each display unit it loads is
 * sent to JavaScript as the device event "event_ct_native_display_data". The fragment claims its
 * page event name in Navigation.internalActionPerformListener on every resume and gives it up in
 * onDestroy, where it also unmounts the React app.
 */
package com.quavinor.react.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.quavinor.base.BaseFragmentReact
import com.quavinor.eventbus.EventBus
import com.quavinor.helper.SelectedCityHelper
import com.quavinor.helper.getJsonObject
import com.quavinor.react.CityDetails
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.UserData
import com.quavinor.react.impressionConfigData
import com.quavinor.react.nativemodules.Navigation
import com.quavinor.ui.fragments.CleverTapNativeFragment
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.diagSearchConfidenceABValue
import com.quavinor.utils.isScanAndBuyAnimationABEnabled
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentReactMedicineTypeAheadBinding

class MedicineTypeAheadReactFragment : BaseFragmentReact(),
    CleverTapNativeFragment.OnUnitsLoadedListener, Navigation.InternalReactCallback {
    companion object {
        fun instantiate(bundle: Bundle): MedicineTypeAheadReactFragment {
            val medicineTypeAheadReactFragment = MedicineTypeAheadReactFragment()
            medicineTypeAheadReactFragment.arguments = bundle
            // The params are read here so the props and page event name are ready before
            // onCreateView. If they are missing, the props bundle is empty and the page event name
            // is "".
            medicineTypeAheadReactFragment.reactFragmentParams = medicineTypeAheadReactFragment.arguments?.getParcelable("react_bundle")
            return medicineTypeAheadReactFragment
        }
    }

    private lateinit var reactBinding: FragmentReactMedicineTypeAheadBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The loader is shown before React starts. Only a "HIDE_LOADER" action from JavaScript
        // hides it.
        showProgressWithQuoteOnFragmentOnly(true)

        reactBinding = viewDataBinding as FragmentReactMedicineTypeAheadBinding
        // reactRootView is cleared only in onDestroy. When the view is recreated for the same
        // fragment instance, the old React app is unmounted and the bus registration dropped
        // before both are set up again below.
        reactRootView?.let {
            it.unmountReactApplication()
            EventBus.getBusInstance().unregister(this)
        }
        reactRootView = ReactRootView(context)
        propsBundle = getReactFragmentBundle(reactFragmentParams)
        // The app is started before the root view is attached. It is attached only when the
        // superclass returned a view.
        reactRootView?.startReactApplication(reactInstanceManager, mainComponentName, propsBundle)   // start specific module
        EventBus.getBusInstance().register(this)

        if (view != null) {
            reactBinding.flReactContainer.addView(reactRootView)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The native display fragment is added only once the view exists, because its transaction
        // targets a container inside this fragment's layout.
        setNativeViews()
    }

    override fun onResume() {
        super.onResume()
        // Registering on each resume lets this fragment take back the key if another fragment with
        // the same page event name replaced it while this one was paused.
        Navigation.internalActionPerformListener[pageEventName] = this
    }

    override fun onDestroy() {
        EventBus.getBusInstance().unregister(this)
        // Only this instance's own entry is removed, so a newer holder of the same name keeps its
        // callback.
        if (Navigation.internalActionPerformListener[pageEventName] === this) {
            Navigation.internalActionPerformListener.remove(pageEventName)
        }
        if (reactRootView != null) {
            reactRootView?.unmountReactApplication()
            this.reactRootView = null
        }
        super.onDestroy()
    }

    override fun getSource(): HashMap<String, Any> {
        return hashMapOf()
    }

    override fun getPageEventName(): String {
        reactFragmentParams?.pageEventName?.let {
            return it
        }
        return ""
    }

    override fun getResId() = R.layout.fragment_react_medicine_type_ahead
    private fun getReactFragmentBundle(reactFragmentParams: ReactFragmentParams?): Bundle {
        val bundle = Bundle()
        reactFragmentParams?.let {
            bundle.putString(getString(R.string.page), it.page)
            bundle.putString(getString(R.string.page_id), it.pageId)
            bundle.putString(getString(R.string.ct_source), it.source)
            bundle.putString(getString(R.string.page_event_name), it.pageEventName)
            bundle.putBoolean(getString(R.string.user_logged_in), userLoggedIn)
            bundle.putString(getString(R.string.user_data),
                getJsonObject(UserData())?.toString())
            bundle.putInt(getString(R.string.upload_rx_entry_point_variant), Commons.getUploadRxEntryPointVariant())
            bundle.putBoolean(getString(R.string.is_Path_lab), SelectedCityHelper.getInstance().selectedCity.isPathlab)
            // requireArguments throws when arguments are null, so the null check must come first.
            // A missing "from:applink" flag becomes false.
            bundle.putBoolean(getString(R.string.is_opened_from_app_link), arguments != null && requireArguments().getBoolean("from:applink", false))
            bundle.putString(getString(R.string.impression_config_data), getJsonObject(impressionConfigData)?.toString())
            // This is null when no "search_query_on_search_page" argument was passed.
            bundle.putString(getString(R.string.enteredSearchQuery), arguments?.getString("search_query_on_search_page"))
            bundle.putInt(getString(R.string.abSrpSearchConfidenceDiag), diagSearchConfidenceABValue())
            bundle.putString(getString(R.string.quickDeliveryTat), CityDetails().isQuickDeliveryAvailable)
            // Both a missing arguments bundle and a missing flag give false.
            bundle.putBoolean(getString(R.string.isGenericsFlow), arguments?.getBoolean("isGenericsFlow", false) ?: false)
            bundle.putBoolean(getString(R.string.isScanAndBuyAnimationEnabled), isScanAndBuyAnimationABEnabled())
            bundle.putString(getString(R.string.pin_code), pincode)
            bundle.putString(getString(R.string.city_details), getJsonObject(CityDetails())?.toString())
        }
        return bundle
    }

    // region interface override

    /**
     * Function to perform operations natively from within react fragment
     */
    override fun performWithInReactFragment(actionPerformed: String?, data: Bundle) {
        // The actions touch the activity and loader views, so they run on the main thread. Any
        // action other than the two below is ignored.
        UiThreadUtil.runOnUiThread {
            when (actionPerformed) {
                "HIDE_LOADER" -> {
                    showProgressWithQuoteOnFragmentOnly(false)
                }
                "BACK_PRESS_ACTION" -> {
                    // The search session ids are reset before leaving, so the next search does not
                    // continue the current session.
                    Commons.resetSearchSessionIds()
                    // Delegates to the activity's back handling rather than finishing the activity
                    // outright.
                    activity?.onBackPressed()
                }
                else -> return@runOnUiThread
            }
        }
    }

    //endregion

    private fun setNativeViews(){
        addNativeDisplayFragmentToView(reactFragmentParams?.nativeDisplayTag)
    }

    private fun addNativeDisplayFragmentToView(nativeDisplayTag: String?) {
        // Without a tag no native display fragment is added, and no display units are forwarded.
        if(nativeDisplayTag.isNullOrEmpty())
            return
        // The tag doubles as the lookup key, so an existing child fragment, such as one restored
        // after recreation, is reused rather than duplicated. commitAllowingStateLoss commits even
        // after state is saved, without throwing, but the transaction can be lost if the state is
        // then restored.
        if(childFragmentManager.findFragmentByTag(nativeDisplayTag) == null){
            val cleverTapNativeFragment = CleverTapNativeFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_native_display_holder, cleverTapNativeFragment, nativeDisplayTag)
                .commitAllowingStateLoss()

            // The listener is attached to a newly created fragment here, and to one found by tag below.
            cleverTapNativeFragment.setOnUnitsLoadedListener(this)
        } else {
            (childFragmentManager.findFragmentByTag(nativeDisplayTag) as? CleverTapNativeFragment)?.setOnUnitsLoadedListener(this)
        }
    }

    override fun onLoad(id: Int) {
    }

    override fun onPageUnitsLoad(unit: CleverTapDisplayUnit) {
        // Each loaded unit is passed straight to JavaScript.
        emitNativeDisplayData(unit)
    }

    private fun emitNativeDisplayData(unit: CleverTapDisplayUnit?) {
        try {
            if(unit != null) {
                // currentReactContext is null until React has created its context. In that case
                // jsModule is null and the unit is dropped without being queued.
                val reactContext: ReactContext? = reactInstanceManager.currentReactContext
                val jsModule =
                    reactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                // JavaScript receives the unit as a JSON string under this event name.
                jsModule?.emit("event_ct_native_display_data", getJsonObject(unit)?.toString())
            }
        }catch (e: Exception){
            // Any exception from serialization or emitting is logged and not rethrown to the
            // listener's caller.
            LogUtils.logError(e)
        }
    }

}
