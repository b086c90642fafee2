/*
 * Hosts a React Native map screen inside a native fragment and passes map actions from JavaScript
 * back to the hosting activity. newInstance stores the arguments and reads the ReactFragmentParams
 * from "react_bundle". onCreateView turns those params, plus the "use_current_location" and
 * "selected_address" arguments, into initial props, mounts a ReactRootView in flReactContainer and
 * registers the fragment in Navigation.internalActionPerformListener under its page event name.
 * Actions that arrive through performWithInReactFragment run on the UI thread and finish the
 * activity, toggle the loader or call LocationMapSelectionActivity. onDestroyView undoes the
 * registration and unmounts the React app.
 */
package com.quavinor.react.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.UiThreadUtil
import com.quavinor.base.BaseFragmentReact
import com.quavinor.eventbus.EventBus
import com.quavinor.helper.getJsonObject
import com.quavinor.models.MapLocationAddressModel
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.nativemodules.Navigation
import com.quavinor.ui.activities.LocationMapSelectionActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentReactOfferListingBinding

class MapsReactFragment : BaseFragmentReact(), Navigation.InternalReactCallback {
    companion object {
        fun newInstance(bundle: Bundle): MapsReactFragment {
            val fragment = MapsReactFragment()
            fragment.arguments = bundle
            // The params are read here so that getPageEventName and the props built in
            // onCreateView can use them. If "react_bundle" is absent they stay null, the props
            // bundle is empty and the page event name is "".
            fragment.reactFragmentParams = fragment.arguments?.getParcelable("react_bundle")
            return fragment
        }
    }

    private lateinit var reactBinding: FragmentReactOfferListingBinding

    override fun getSource(): HashMap<String, Any> {
        return hashMapOf()
    }

    override fun getPageEventName(): String {
        reactFragmentParams?.pageEventName?.let {
            return it
        }
        // The empty-string fallback means every instance without params registers under the same
        // "" key.
        return ""
    }

    override fun getResId(): Int {
        return R.layout.fragment_react_offer_listing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        reactBinding = viewDataBinding as FragmentReactOfferListingBinding
        // The props must exist before startReactApplication, because they are handed to the React
        // app only as its initial props.
        propsBundle = getReactFragmentBundle(reactFragmentParams)
        reactRootView = ReactRootView(context)
        // A later fragment with the same page event name overwrites this entry.
        Navigation.internalActionPerformListener[pageEventName] = this
        if (view != null) {
            reactBinding.flReactContainer.addView(reactRootView)
        }
        EventBus.getBusInstance().register(this)
        reactRootView?.startReactApplication(reactInstanceManager, mainComponentName, propsBundle)   // start specific module
        return view
    }

    override fun onDestroyView() {
        EventBus.getBusInstance().unregister(this)
        // The identity check keeps this view's teardown from removing a newer fragment that
        // registered under the same name.
        if (Navigation.internalActionPerformListener[pageEventName] === this) {
            Navigation.internalActionPerformListener.remove(pageEventName)
        }
        // The root is unmounted and cleared here, so the next onCreateView builds a fresh
        // ReactRootView instead of reusing one that was torn down.
        if (reactRootView != null) {
            reactRootView?.unmountReactApplication()
            reactRootView = null
        }
        super.onDestroyView()
    }

    // region private functions
    private fun getReactFragmentBundle(reactFragmentParams: ReactFragmentParams?): Bundle {
        val bundle = Bundle()
        reactFragmentParams?.let {
            bundle.putString(getString(R.string.page), it.page)
            bundle.putString(getString(R.string.page_id), it.pageId)
            bundle.putString(getString(R.string.ct_source), it.source)
            bundle.putString(getString(R.string.page_event_name), it.pageEventName)
            // A missing argument or flag is sent as false.
            bundle.putBoolean(getString(R.string.useCurrentLocation), arguments?.getBoolean("use_current_location")?: false)
            // The selected address parcelable reaches JavaScript as a JSON string, not as a nested
            // bundle.
            bundle.putString(getString(R.string.userSelectedAddressDetails), getJsonObject(arguments?.getParcelable<MapLocationAddressModel>("selected_address")).toString())
            bundle.putString(getString(R.string.google_map_authentication_key), "YOUR_GOOGLE_MAPS_API_KEY")

        }

        return bundle
    }

    //endregion

    // region interface override

    /**
     * Function to perform operations natively from within react fragment
     */
    override fun performWithInReactFragment(actionPerformed: String?, data: Bundle) {
        // Fragment, activity and loader calls belong on the main thread, so the whole dispatch is
        // posted there whichever thread delivers the action.
        UiThreadUtil.runOnUiThread {
            when (actionPerformed) {
                "BACK_PRESS_ACTION" -> {
                    // Finishes the host activity instead of popping this fragment.
                    activity?.finish()
                }
                "HIDE_LOADER" -> {
                    showProgressWithQuoteOnFragmentOnly(false)
                }
                "SHOW_LOADER" -> {
                    showProgressWithQuoteOnFragmentOnly(true)
                }
                "CONFIRM_LOCATION" -> {
                    // Location actions go to the activity only while the fragment is attached and
                    // not being removed. Any host other than LocationMapSelectionActivity ignores
                    // them, and the data bundle is forwarded unchanged.
                    if (isAdded && !isDetached && !isRemoving) {
                        when (activity) {
                            is LocationMapSelectionActivity -> (activity as LocationMapSelectionActivity).onConfirmLocation(data)
                            else -> {}
                        }
                    }
                }
                "USE_CURRENT_LOCATION" -> {
                    // Uses the same attachment guard as "CONFIRM_LOCATION", but asks the activity
                    // to check the location permission and passes no data.
                    if(isAdded && !isDetached && !isRemoving) {
                        when(activity) {
                            is LocationMapSelectionActivity -> (activity as LocationMapSelectionActivity).checkLocationPermission()
                            else -> {}
                        }
                    }
                }
                else -> return@runOnUiThread
            }
        }
    }

    //endregion
}
