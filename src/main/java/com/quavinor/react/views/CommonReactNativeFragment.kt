/*
 * Renders a React Native component inside CommonReactNativeActivity. instantiate stores the bundle
 * as arguments and unpacks ReactFragmentParams from it. onCreateView turns those params and stored
 * preferences into the props bundle, creates a ReactRootView, adds it to the layout container and
 * starts the React application with the shared instance manager. The fragment puts itself in
 * Navigation.internalActionPerformListener under its page event name, so JS navigation calls reach
 * performWithInReactFragment. onDestroyView removes that entry, the event bus registration and the
 * mounted root view.
 */
package com.quavinor.react.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.UiThreadUtil
import com.quavinor.base.BaseFragmentReact
import com.quavinor.eventbus.EventBus
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.nativemodules.Navigation
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentCommonReactNativeBinding

/**
 * A simple [Fragment] subclass.
 * Use the [CommonReactNativeFragment.instantiate] factory method to
 * create an instance of this fragment.
 */
class CommonReactNativeFragment : BaseFragmentReact(), Navigation.InternalReactCallback, DialogInterface.OnClickListener {
    private lateinit var reactBinding: FragmentCommonReactNativeBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The progress overlay stays until JS sends HIDE_LOADER.
        showProgressWithQuoteOnFragmentOnly(true)
        reactBinding = viewDataBinding as FragmentCommonReactNativeBinding
        propsBundle = getReactFragmentBundle(reactFragmentParams)
        reactRootView = ReactRootView(context)
        // The listener map is keyed by page event name, so a later fragment with the same name
        // replaces this entry.
        Navigation.internalActionPerformListener[pageEventName] = this
        // The root view is attached only when the base view was inflated, but the React
        // application is started either way.
        if (view != null) {
            reactBinding.flReactContainer.addView(reactRootView)
        }
        EventBus.getBusInstance().register(this)
        Navigation.internalActionPerformListener[pageEventName] = this
        reactRootView?.startReactApplication(reactInstanceManager, mainComponentName, propsBundle)
        return view
    }

    /**
     * Hook method to communicate with Views
     */

    override fun performWithInReactFragment(callback: String?, params: Bundle) {
        // Callbacks arrive from the React bridge, so the view changes are posted to the UI thread;
        // unknown callback strings fall through and do nothing.
        UiThreadUtil.runOnUiThread {
            when (callback) {
                "HIDE_LOADER" -> showProgressWithQuoteOnFragmentOnly(false)
                "SHOW_ACTIVITY_LOADER" -> showActivityIndicator(true)
                "HIDE_ACTIVITY_LOADER" -> showActivityIndicator(false)
                "BACK_PRESS_ACTION" -> activity?.onBackPressed()
            }
        }
    }

    /**
     * Keys come from string resources, so the JS side must use the same texts; null params give an
     * empty bundle. user_logged_in is true only when the AUTHTOKEN preference is non-null and
     * non-empty, so a stored "" counts as logged out.
     */
    private fun getReactFragmentBundle(reactFragmentParams: ReactFragmentParams?): Bundle {
        val bundle = Bundle()
        if (reactFragmentParams != null) {
            bundle.putString(getString(R.string.page), reactFragmentParams.page)
            bundle.putString(getString(R.string.page_id), reactFragmentParams.pageId)
            bundle.putString(getString(R.string.ct_source), reactFragmentParams.source)
            bundle.putString(getString(R.string.page_event_name),
                    reactFragmentParams.pageEventName)
            bundle.putString(getString(R.string.diag_reco_listing_items),
                    arguments?.getString("diagRecoListingItems"))
            bundle.putInt(getString(R.string.labID), SelectedLabHelper.getInstance().selectedLabId)
            bundle.putString(getString(R.string.pin_code),
                    PreferenceHelper.getString("user_selected_pincode"))
            bundle.putBoolean(getString(R.string.user_logged_in),
                    !PreferenceHelper.getString("AUTHTOKEN").isNullOrEmpty())
        }
        return bundle
    }


    override fun onResumeFragment() {
        super.onResumeFragment()
    }

    override fun onDestroyView() {
        try {
            // Removed only if the entry still points at this instance, so a newer fragment that
            // took over the same event name keeps its registration.
            if (Navigation.internalActionPerformListener[pageEventName] === this) {
                Navigation.internalActionPerformListener.remove(pageEventName)
            }
            EventBus.getBusInstance().unregister(this)
            // Unmounting detaches the JS component from the shared instance manager; nulling the
            // field drops the view reference.
            if (reactRootView != null) {
                reactRootView?.unmountReactApplication()
                reactRootView = null
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        super.onDestroyView()
    }

    override fun getSource(): HashMap<String, Any> = HashMap()

    /**
     * Params come from the arguments bundle at creation; without them the name is "".
     */
    override fun getPageEventName(): String = reactFragmentParams?.pageEventName ?: ""

    override fun getResId(): Int = R.layout.fragment_common_react_native

    override fun onClick(dialog: DialogInterface?, which: Int) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * reactFragmentParams is set here, before onCreateView reads it to build props and resolve
         * the page event name.
         */
        fun instantiate(bundle: Bundle):CommonReactNativeFragment {
            val commonReactNativeFragment = CommonReactNativeFragment().apply {
                arguments = bundle
                reactFragmentParams = arguments?.getParcelable("react_bundle")
            }
             return commonReactNativeFragment
        }
    }
}
