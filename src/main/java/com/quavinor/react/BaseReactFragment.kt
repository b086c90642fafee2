/*
 * Hosts a React Native screen inside a fragment. When the view is created, it takes the app-wide
 * ReactInstanceManager and starts the component named by the react_module string resource, passing
 * the subclass's propsBundle, in a new ReactRootView. That view is then added to the layout's
 * reactContainer. Subclasses supply propsBundle and handle onReactContextInitialized. The fragment
 * registers itself as a listener only between onResume and onPause, so that callback is delivered
 * only while the fragment is resumed.
 */
package com.quavinor.react

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReactContext
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseFragment
import com.quavinor.helper.PreferenceHelper
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentReactBaseBinding

import java.util.HashMap

abstract class BaseReactFragment : BaseFragment(),ReactInstanceManager.ReactInstanceEventListener{

    lateinit var baseReactFragmentBinding: FragmentReactBaseBinding
    private var mainComponentName: String? = null
    private var reactInstanceManager: ReactInstanceManager? = null
    private var reactRootView: ReactRootView? = null

    abstract var propsBundle: Bundle?
    var userLoggedIn : Boolean = !PreferenceHelper.getString("AUTHTOKEN").isNullOrEmpty()
    var pincode : String ? = PreferenceHelper.getString("user_selected_pincode")

    override fun getResId(): Int {
        return R.layout.fragment_react_base
    }

    override fun getPageEventName(): String {
        return ""
    }

    override fun getSource(): HashMap<String, Any> {
        return HashMap()
    }

    abstract override fun onReactContextInitialized(reactContext: ReactContext)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        baseReactFragmentBinding = viewDataBinding as FragmentReactBaseBinding
        reactInstanceManager = QuaviNor.getInstance().reactNativeHost.reactInstanceManager
        mainComponentName = getString(R.string.react_module)
        reactRootView = ReactRootView(context)
        // startReactApplication runs only when the instance manager is non-null. If it is null,
        // the root view is still added below, but it stays empty.
        reactRootView?.let {
            reactInstanceManager?.let { instanceManager ->
                it.startReactApplication(instanceManager,mainComponentName,propsBundle)
            }
        }
        baseReactFragmentBinding.reactContainer.addView(reactRootView)
        showProgressOnFragmentOnly(true)
        return view
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager?.removeReactInstanceEventListener(this)
    }



    override fun onResume() {
        super.onResume()
        reactInstanceManager?.addReactInstanceEventListener(this)
    }

}
