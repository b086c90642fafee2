/*
 * Hosts one React page in a fragment. withArguments must run first: it stores the arguments and
 * reads reactFragmentParams, from which onCreateView builds the props and the page event name.
 * onCreateView registers the fragment in Navigation's static map under that name, so the page's
 * calls come back through performWithInReactFragment. onDestroyView drops that entry if it still
 * points here and unmounts the React root. Subclasses handle extra actions by overriding
 * onPageAction.
 */
package com.quavinor.react.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.UiThreadUtil
import com.quavinor.base.BaseFragmentReact
import com.quavinor.helper.getJsonObject
import com.quavinor.react.CityDetails
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.UserData
import com.quavinor.react.nativemodules.Navigation
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentCommonReactNativeBinding

/**
 * A screen that is one React page: it starts the app's React component with the page named in its
 * [ReactFragmentParams] ("react_bundle" argument) and answers the page's loader and back actions.
 */
abstract class ReactPageFragment : BaseFragmentReact(), Navigation.InternalReactCallback {

    /**
     * Set in onCreateView by casting the base class's viewDataBinding; reading it before then
     * throws because it is lateinit.
     */
    private lateinit var reactBinding: FragmentCommonReactNativeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The full-screen loader stays until the React page sends HIDE_LOADER.
        showProgressWithQuoteOnFragmentOnly(true)
        reactBinding = viewDataBinding as FragmentCommonReactNativeBinding
        propsBundle = getReactFragmentBundle(reactFragmentParams)
        reactRootView = ReactRootView(context)
        // Registered before the React app starts so the page can reach this fragment from its
        // first action. A later fragment with the same event name replaces this entry.
        Navigation.internalActionPerformListener[pageEventName] = this
        if (view != null) {
            reactBinding.flReactContainer.addView(reactRootView)
        }
        reactRootView?.startReactApplication(reactInstanceManager, mainComponentName, propsBundle)
        return view
    }

    /**
     * Null params give an empty props bundle. Otherwise the keys come from string resources, and
     * the user and city are sent as JSON text built anew for each view.
     */
    private fun getReactFragmentBundle(params: ReactFragmentParams?): Bundle {
        val bundle = Bundle()
        if (params != null) {
            bundle.putString(getString(R.string.page), params.page)
            bundle.putString(getString(R.string.page_id), params.pageId)
            bundle.putString(getString(R.string.ct_source), params.source)
            bundle.putString(getString(R.string.page_event_name), params.pageEventName)
            bundle.putString(getString(R.string.pin_code), pincode)
            bundle.putBoolean(getString(R.string.user_logged_in), userLoggedIn)
            bundle.putString(getString(R.string.user_data), getJsonObject(UserData())?.toString())
            bundle.putString(getString(R.string.city_details), getJsonObject(CityDetails())?.toString())
        }
        return bundle
    }

    override fun performWithInReactFragment(callback: String?, params: Bundle) {
        // React methods run off the main thread, so the actions that touch views are posted to the
        // UI thread.
        UiThreadUtil.runOnUiThread {
            when (callback) {
                "HIDE_LOADER" -> showProgressWithQuoteOnFragmentOnly(false)
                "SHOW_ACTIVITY_LOADER" -> showActivityIndicator(true)
                "HIDE_ACTIVITY_LOADER" -> showActivityIndicator(false)
                "BACK_PRESS_ACTION" -> activity?.onBackPressed()
                else -> onPageAction(callback, params)
            }
        }
    }

    /** An action of this page beyond the common ones; ignored unless the screen knows it. */
    protected open fun onPageAction(action: String?, params: Bundle) {}

    override fun onDestroyView() {
        // Removed only if the entry is still this fragment, so a newer screen registered under the
        // same name keeps receiving actions.
        if (Navigation.internalActionPerformListener[pageEventName] === this) {
            Navigation.internalActionPerformListener.remove(pageEventName)
        }
        reactRootView?.unmountReactApplication()
        reactRootView = null
        super.onDestroyView()
    }

    override fun getSource(): HashMap<String, Any> = HashMap()

    override fun getPageEventName(): String = reactFragmentParams?.pageEventName ?: ""

    override fun getResId(): Int = R.layout.fragment_common_react_native

    companion object {
        /** Gives [fragment] the arguments and reads its params from "react_bundle". */
        fun <T : ReactPageFragment> withArguments(fragment: T, bundle: Bundle): T {
            fragment.arguments = bundle
            // The params are null unless the bundle holds them under "react_bundle", and the page
            // then gets empty props.
            fragment.reactFragmentParams = bundle.getParcelable("react_bundle")
            return fragment
        }
    }
}
