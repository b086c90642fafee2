/*
 * Base fragment that tells the React Native side when it gains or loses focus. Outside
 * HomeActivity, onResume and onPause call onResumeFragment and onPauseFragment directly; inside
 * HomeActivity they are not called from here. Each focus change emits event_page_in_focus with a
 * JSON payload holding the page name and focus flag, through the app's current React context. The
 * React instance manager and main component name are exposed lazily.
 */
package com.quavinor.base

import android.os.Bundle
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.quavinor.app.QuaviNor
import com.quavinor.react.PageFocusChangePayload
import com.quavinor.react.ReactFragmentParams
import com.quavinor.ui.activities.HomeActivity
import com.quavinor.utils.LogUtils
import com.quavinor.interfaces.FragmentLifecycle
import com.renvovia.rxpal.R

abstract class BaseFragmentReact : BaseFragment(), FragmentLifecycle {


    var reactRootView: ReactRootView? = null
    var propsBundle: Bundle? = null
    var reactFragmentParams: ReactFragmentParams? = null


    public override fun onResume() {
        super.onResume()
        if (activity !is HomeActivity)
            onResumeFragment()
    }

    override fun onPause() {
        super.onPause()
        if (activity !is HomeActivity)
            onPauseFragment()
    }

    fun emitFragmentFocusChangeEvent(isInFocus:Boolean) {

        // Uses the page from reactFragmentParams, falling back to pageEventName when the params or
        // their page are null.
        val page = reactFragmentParams?.page ?: pageEventName
        val reactPageFocusChangePayload = PageFocusChangePayload(page, isInFocus)
        try {
            val host = QuaviNor.getInstance() as ReactApplication
            host.reactNativeHost
                .reactInstanceManager
                .currentReactContext?.getJSModule(
                    DeviceEventManagerModule.RCTDeviceEventEmitter::class.java
                )?.emit(
                    "event_page_in_focus",
                    JsonConverter.toJsonObject(reactPageFocusChangePayload)?.toString()
                )


        } catch (exception: Exception) {
            // A failed cast or emit is only logged, so a focus change does not throw from this
            // method.
            LogUtils.d(exception)
        }
    }
    /**
     * Returns the [ReactInstanceManager] of the application's React Native host.
     * @return
     */
    val reactInstanceManager:ReactInstanceManager by lazy  {

            (QuaviNor.getInstance() as ReactApplication)
                .reactNativeHost
                .reactInstanceManager

    }

    /**
     * Returns the name of the main component registered from JavaScript.
     * @return application specific module name
     */
    val mainComponentName: String by lazy {

        // Resolved on first access, which needs the fragment to be attached to a context.
        getString(R.string.react_module)
    }

    override fun onResumeFragment() {
        emitFragmentFocusChangeEvent(true)
    }

    override fun onPauseFragment() {
        emitFragmentFocusChangeEvent(false)
    }
}
