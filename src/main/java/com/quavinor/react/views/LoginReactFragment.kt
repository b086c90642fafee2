/*
 * Hosts the React Native login screen and can show a CleverTap native display unit beside it.
 * instantiate unpacks ReactFragmentParams from the "react_bundle" argument. onCreateView builds
 * props from those params, the launch arguments and feature flags, starts the React application in
 * a new ReactRootView and attaches it to the layout container. onViewCreated then adds a
 * CleverTapNativeFragment to a child container when the params carry a native display tag, and
 * display units it loads are forwarded to JS as a device event. The fragment claims the Navigation
 * listener slot on every resume and releases its registrations and root view in onDestroy.
 */
package com.quavinor.react.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.quavinor.base.BaseFragmentReact
import com.quavinor.eventbus.EventBus
import com.quavinor.helper.getJsonObject
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.impressionConfigData
import com.quavinor.react.nativemodules.Navigation
import com.quavinor.ui.activities.LoginReactActivity
import com.quavinor.ui.activities.SelectCityActivity
import com.quavinor.ui.fragments.CleverTapNativeFragment
import com.quavinor.utils.isNewLoginFlowEnabled
import com.quavinor.utils.isPriraDorLoginEnabled
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentReactMedicineTypeAheadBinding

/**
 * A simple [Fragment] subclass.
 * Use the [LoginReactFragment.instantiate] factory method to
 * create an instance of this fragment.
 */
class LoginReactFragment : BaseFragmentReact(), CleverTapNativeFragment.OnUnitsLoadedListener, Navigation.InternalReactCallback {
    private lateinit var reactBinding: FragmentReactMedicineTypeAheadBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        reactBinding = viewDataBinding as FragmentReactMedicineTypeAheadBinding
        // Unlike the common fragment, the React application is started before the root view is
        // added to the container.
        reactRootView = ReactRootView(context)
        propsBundle = getReactFragmentBundle(reactFragmentParams)
        reactRootView?.startReactApplication(reactInstanceManager, mainComponentName, propsBundle)
        EventBus.getBusInstance().register(this)
        if (view != null) {
            reactBinding.flReactContainer.addView(reactRootView)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNativeViews()

    }

    /**
     * Reclaiming the slot on each resume lets this fragment regain it if another screen with the
     * same event name replaced it while paused.
     */
    override fun onResume() {
        super.onResume()
        Navigation.internalActionPerformListener[pageEventName] = this
    }

    /**
     * Cleanup runs in onDestroy, so the listener entry and mounted root view outlive a view
     * teardown until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        EventBus.getBusInstance().unregister(this)
        // Only this instance's own entry is removed, so a newer registrant under the same name is
        // left intact.
        if (Navigation.internalActionPerformListener[pageEventName] === this) {
            Navigation.internalActionPerformListener.remove(pageEventName)
        }
        if (reactRootView != null) {
            reactRootView?.unmountReactApplication()
            reactRootView = null
        }
        super.onDestroy()
    }

    override fun getSource(): HashMap<String, Any> = HashMap()

    override fun getPageEventName(): String = reactFragmentParams?.pageEventName ?: ""

    override fun getResId(): Int = R.layout.fragment_react_medicine_type_ahead

    /**
     * Returns an empty bundle when params are null; otherwise string-resource keys carry the page
     * data and login flags to JS.
     */
    private fun getReactFragmentBundle(reactFragmentParams: ReactFragmentParams?): Bundle {
        val bundle = Bundle()
        if (reactFragmentParams != null) {
            bundle.putString(getString(R.string.page), reactFragmentParams.page)
            bundle.putString(getString(R.string.page_id), reactFragmentParams.pageId)
            bundle.putString(getString(R.string.ct_source), reactFragmentParams.source)
            bundle.putString(getString(R.string.page_event_name),
                    reactFragmentParams.pageEventName)
            // True only when arguments exist and hold "from:applink" as true; a bundle without
            // that key gives false through the default.
            bundle.putBoolean(getString(R.string.is_opened_from_app_link),
                    arguments != null && requireArguments().getBoolean("from:applink",
                            false))
            // Impression configuration is passed to JS as a JSON string.
            bundle.putString(getString(R.string.impression_config_data),getJsonObject(impressionConfigData)?.toString())
            bundle.putBoolean(getString(R.string.is_from_on_boarding),
                    arguments != null && requireArguments().getBoolean("from_on_boarding",
                            false))
            // Opening from onboarding forces OTP-less to true. Otherwise the isPriraDorLoginEnabled
            // flag decides.
            bundle.putBoolean(getString(R.string.is_otp_less_enabled),
                    if (arguments != null && requireArguments().getBoolean("from_on_boarding",
                                    false)) true else isPriraDorLoginEnabled)
            // Read from the isNewLoginFlowEnabled feature flag at the moment props are built.
            bundle.putBoolean(getString(R.string.is_new_login_enabled), isNewLoginFlowEnabled)
        }

        return bundle
    }

    /**
     * Hook method to communicate with Views
     */
    override fun performWithInReactFragment(callback: String?, params: Bundle) {
        // Bridge callbacks are moved to the UI thread because they start activities and touch the
        // host activity.
        UiThreadUtil.runOnUiThread {
            when (callback) {
                "ON_SKIP" -> {
                    // A skip marks the next screen as coming from onboarding via skip; these flags
                    // go to makeIntent and are also put on the intent as extras.
                    val bundle = Bundle()
                    bundle.putBoolean("from_on_boarding", true)
                    bundle.putBoolean("is_from_skip", true)
                    val intent = SelectCityActivity.makeIntent(context,
                            "", bundle)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    // finishAffinity closes this activity and those below it with the same
                    // affinity, so back from city selection does not return to login.
                    activity?.finishAffinity()
                }
                "HIDE_LOADER" -> (activity as LoginReactActivity?)?.hideLoader()
                "ON_CLOSE_MODAL" -> activity?.finish()
                "BACK_PRESS_ACTION" -> activity?.onBackPressed()
            }
        }
    }

    private fun setNativeViews() {
        addNativeDisplayFragmentToView(reactFragmentParams?.nativeDisplayTag)
    }

    /**
     * Nothing is added when the tag is null or empty, or when a fragment with that tag already
     * exists, so recreating the view does not stack duplicates.
     */
    private fun addNativeDisplayFragmentToView(nativeDisplayTag: String?) {
        if (nativeDisplayTag.isNullOrEmpty()) return
        val nativeDisplayFragment = childFragmentManager.findFragmentByTag(nativeDisplayTag)
        if (nativeDisplayFragment != null) return
        val fragment = CleverTapNativeFragment()
        childFragmentManager.beginTransaction()
                .replace(R.id.fl_native_display_holder, fragment, nativeDisplayTag)
                .commitAllowingStateLoss()
        fragment.setOnUnitsLoadedListener(this)
    }

    override fun onPageUnitsLoad(displayUnit: CleverTapDisplayUnit) {
        emitNativeDisplayData(displayUnit)
    }

    /**
     * Emits the unit as a JSON string under "event_ct_native_display_data". It is skipped when
     * there is no current React context yet, and any serialization or bridge error is logged.
     */
    private fun emitNativeDisplayData(displayUnit: CleverTapDisplayUnit?) {
        if (displayUnit == null) return
        try {
            val jsModule = reactInstanceManager.currentReactContext?.getJSModule(
                    DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            if (jsModule != null) {
                val jsonObject =getJsonObject(displayUnit)
                jsModule.emit("event_ct_native_display_data",
                        jsonObject?.toString())
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    /**
     * Unit counts are not used by this screen.
     */
    override fun onLoad(count: Int) {}

    companion object {

        /**
         * Params are unpacked here so onCreateView and getPageEventName can read them without
         * parsing arguments again.
         */
        fun instantiate(bundle: Bundle): LoginReactFragment {
            val loginReactFragment = LoginReactFragment().apply {
                arguments = bundle
                reactFragmentParams = arguments?.getParcelable("react_bundle")
            }
            return loginReactFragment
        }
    }
}
