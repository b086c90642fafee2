/*
 * Hosts a React Native screen inside a native fragment and passes native events into it.
 * onCreateView builds the initial props bundle and starts the React application in a new
 * ReactRootView. It also registers the fragment in the shared Navigation listener map under its
 * page event name and subscribes it to the event bus; onDestroyView undoes each of these. City and
 * user-state bus events hide the React container behind the progress loader and emit JSON payloads
 * to JS, and the container comes back only when JS calls back with HIDE_LOADER. When a native
 * display tag is given, a CleverTapNativeFragment child reports its loaded units, which are
 * forwarded to JS as another event.
 */
package com.quavinor.react.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseFragmentReact
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CityChangedEvent
import com.quavinor.eventbus.events.UserStateChangeEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.getJsonObject
import com.quavinor.react.CityDetails
import com.quavinor.react.PincodeStateChangePayload
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.UserData
import com.quavinor.react.UserStateChangePayload
import com.quavinor.react.getImpressionConfigData
import com.quavinor.react.nativemodules.Navigation
import com.quavinor.ui.fragments.CleverTapNativeFragment
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.checkBestPricingABVariant
import com.quavinor.utils.isPlusProABEnabled
import com.quavinor.utils.isScanAndBuyAnimationABEnabled
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentReactOrderMedicineBinding
import com.squareup.otto.Subscribe
import org.json.JSONObject

class OrderMedicineReactFragment : BaseFragmentReact(), CleverTapNativeFragment.OnUnitsLoadedListener,
    Navigation.InternalReactCallback {

    companion object {
        /**
         * Reads the "react_bundle" parcelable into reactFragmentParams at once, so
         * getPageEventName works before any view exists; without that key the params stay null and
         * the page event name becomes "".
         */
        fun instantiate(bundle: Bundle): OrderMedicineReactFragment {
            val orderMedicineReactFragment = OrderMedicineReactFragment()
            orderMedicineReactFragment.arguments = bundle
            orderMedicineReactFragment.reactFragmentParams = orderMedicineReactFragment.arguments?.getParcelable("react_bundle")
            return orderMedicineReactFragment
        }
    }

    private lateinit var reactBinding: FragmentReactOrderMedicineBinding

    override fun getSource(): HashMap<String, Any> = hashMapOf<String, Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The loader is shown from creation and is hidden only when JS sends HIDE_LOADER through
        // performWithInReactFragment.
        showProgressWithQuoteOnFragmentOnly(true)
        reactBinding = viewDataBinding as FragmentReactOrderMedicineBinding
        // The props must be built before startReactApplication, which receives them as the initial
        // props of the React component.
        propsBundle = getReactFragmentBundle(reactFragmentParams)
        reactRootView = ReactRootView(context)
        reactRootView?.startReactApplication(reactInstanceManager, mainComponentName, propsBundle)
        // add react instance listener
        Navigation.internalActionPerformListener[pageEventName] = this
        view?.let {
            reactBinding.flReactContainer.addView(reactRootView)
        }
        EventBus.getBusInstance().register(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNativeViews()
    }

    /**
     * show loader for changes to either of pincode or globalUserState
     */

    @Subscribe
    fun onLocationChanged(cityChangedEvent: CityChangedEvent) {
        // The container stays hidden until JS, after handling the emitted event, sends
        // HIDE_LOADER.
        handleLoader(loading = true)
        //React state event to update UI
        emitLocationData()
    }

    @Subscribe
    fun onUserStateChanged(userStateChangeEvent: UserStateChangeEvent) {
        handleLoader(loading = true)
        emitUserStateData()
    }

    /**
     * handling react-components loader with the fragment progress loader
     *
     * @param loading whether the loader is shown instead of the react container
     */
    private fun handleLoader(loading: Boolean = false) {
        // Calling with the default false shows the React container and hides the progress view,
        // and true does the reverse.
        reactBinding.flReactContainer.visibility = if (loading) View.GONE else View.VISIBLE
        showProgressWithQuoteOnFragmentOnly(loading)
    }

    private fun getReactFragmentBundle(params: ReactFragmentParams?): Bundle {
        return Bundle().apply {
            // When params is null the bundle stays empty, and the React application starts with no
            // initial props.
            params?.let {
                putString(getString(R.string.page), it.page)
                putString(getString(R.string.page_id), it.pageId)
                putString(getString(R.string.ct_source), it.source)
                putString(getString(R.string.page_event_name), it.pageEventName)
                putString(getString(R.string.pin_code), pincode)
                putBoolean(getString(R.string.user_logged_in), userLoggedIn)
                putString(getString(R.string.user_data), getJsonObject(UserData())?.toString())
                putString(getString(R.string.city_details), getJsonObject(CityDetails())?.toString())
                putString(getString(R.string.impression_config_data), getJsonObject(getImpressionConfigData())?.toString())
                // Unlike the other entries, this key is a literal rather than a string resource,
                // and the value comes straight from stored preferences.
                putBoolean("contextual_offers_segment", PreferenceHelper.getBoolean("contextual_offers_segment"))
                // A missing "showGenericsNudge" argument, or missing arguments altogether, yields
                // false.
                putBoolean(getString(R.string.deeplink_show_coachMark), arguments?.getBoolean("showGenericsNudge", false) ?: false)
                putBoolean(getString(R.string.is_plus_pro_ab_enabled), isPlusProABEnabled())
                putInt(getString(R.string.bestPricingABValue), checkBestPricingABVariant())
                putBoolean(getString(R.string.isScanAndBuyAnimationEnabled), isScanAndBuyAnimationABEnabled())
                // Source-map entries are added last, so an entry whose key matches one of the keys
                // above replaces that value.
                val bundleFromSourceMap = getBundleFromSourceMap(it.source)
                bundleFromSourceMap?.let {
                    putAll(bundleFromSourceMap)
                }
            }
        }
    }

    private fun setNativeViews() {
        addNativeDisplayFragmentToView(reactFragmentParams?.nativeDisplayTag)
    }

    private fun emitLocationData() {
        try {
            // Before the React context exists, currentReactContext is null and the event is
            // dropped without a retry; any exception thrown while emitting is only logged.
            reactInstanceManager.currentReactContext?.let {
                it.getJSModule(
                    DeviceEventManagerModule.RCTDeviceEventEmitter::class.java
                )?.emit("event_pincode_updated", getJsonObject(PincodeStateChangePayload())?.toString())
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    private fun emitUserStateData() {
        try {
            reactInstanceManager.currentReactContext?.let {
                it.getJSModule(
                    DeviceEventManagerModule.RCTDeviceEventEmitter::class.java
                )?.emit("event_user_state_changed", getJsonObject(UserStateChangePayload())?.toString())
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    private fun addNativeDisplayFragmentToView(tag: String?) {
        // A null or empty tag adds nothing; an existing fragment with the same tag stops a second
        // one from being added.
        if (!tag.isNullOrEmpty() && childFragmentManager.findFragmentByTag(tag) == null) {
            val fragment = CleverTapNativeFragment()
            childFragmentManager.beginTransaction().replace(R.id.fl_native_display_holder, fragment, tag)
                .commitAllowingStateLoss()
            // The listener is set on the instance itself; commitAllowingStateLoss schedules the
            // transaction rather than running it at once.
            fragment.setOnUnitsLoadedListener(this)
        }
    }

    /**
     * Callback from the CleverTapNativeFragment added in addNativeDisplayFragmentToView.
     */
    override fun onPageUnitsLoad(units: CleverTapDisplayUnit) {
        emitNativeDisplayData(units)
    }

    /**
     * Null units are ignored; otherwise the whole display unit is serialised to JSON for JS.
     */
    private fun emitNativeDisplayData(units: CleverTapDisplayUnit?) {
        units?.let {
            try {
                reactInstanceManager.currentReactContext?.let {
                    it.getJSModule(
                        DeviceEventManagerModule.RCTDeviceEventEmitter::class.java
                    )?.emit("event_ct_native_display_data", getJsonObject(units)?.toString())
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    /**
     * Only String values are copied: for example, a map of {"a" to "x", "b" to 5} yields a bundle
     * holding just "a". It returns null for a null or empty source or a null map, and an empty
     * bundle when the map has no strings.
     */
    private fun getBundleFromSourceMap(source: String?): Bundle? {
        if (!source.isNullOrEmpty()) {
            val paramsFromSourceMap = SourceEventManager.getParamsFromSourceMap(source)
            paramsFromSourceMap?.let {
                val bundle = Bundle()
                it.forEach { entry ->
                    if (entry.value is String) {
                        bundle.putString(entry.key, entry.value.toString())
                    }
                }
                return bundle
            }
        }
        return null
    }

    override fun onDestroyView() {
        EventBus.getBusInstance().unregister(this)
        // The entry is removed only if it still points to this instance, so a newer fragment
        // registered under the same name is left in place.
        if (Navigation.internalActionPerformListener[pageEventName] === this) {
            Navigation.internalActionPerformListener.remove(pageEventName)
        }
        //Un-mount ReactRootView to clear references
        reactRootView?.let {
            // Unmounting and clearing the root view before super.onDestroyView lets the React view
            // tree be released together with the fragment view.
            it.unmountReactApplication()
            reactRootView = null
        }
        super.onDestroyView()
    }

    /**
     * Intentionally empty; this fragment does nothing on tab loads.
     */
    override fun onLoad(tab: Int) {

    }

    override fun performWithInReactFragment(action: String?, params: Bundle) {
        // Work is posted to the UI thread because it changes views and shows toasts.
        Utils.runOnUiThread {
            when {
                action == "HIDE_LOADER" -> handleLoader(loading = false)
                // A missing, null or empty message shows nothing, and actions other than these two
                // are ignored. The toast uses the application instance, so it does not need the
                // fragment to be attached.
                action == "SHOW_ERROR_TOAST" && params.containsKey("message") -> {
                    if (!params.getString("message").isNullOrEmpty()) {
                        Commons.showCustomToast(
                            QuaviNor.getInstance(),
                            params.getString("message").toString(),
                            R.drawable.ic_warning_yellow
                        )
                    }
                }
            }
        }
    }

    override fun getPageEventName(): String {
        // Returns "" when no params were supplied, and every fragment without params then shares
        // that key in the Navigation map.
        return reactFragmentParams?.pageEventName ?: ""
    }

    override fun getResId(): Int {
        return R.layout.fragment_react_order_medicine
    }
}
