/*
 * Shows a React Native page inside a CommonReactNativeFragment and keeps the app-wide
 * ReactInstanceManager informed of this activity's resume, pause and destroy. The fragment
 * receives all of the intent's extras plus a ReactFragmentParams under "react_bundle". That
 * carries the page name "pastItems" and the source from "key:page:source", or an empty string if
 * absent. Back presses that the React side does not handle return through
 * invokeDefaultOnBackPressed.
 */
package com.quavinor.neworderflow.pastmedicines.view

import android.os.Bundle
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.views.CommonReactNativeFragment
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityPastItemsReactBinding

/**
 * The items the user bought before, drawn by the React Native page "pastItems", opened from the
 * React side through NativeActivityModule.
 */
class PastItemsReactActivity : BaseActivity<ActivityPastItemsReactBinding>(), DefaultHardwareBackBtnHandler {
    private var reactInstanceManager: ReactInstanceManager? = null

    override fun getResId(): Int = R.layout.activity_past_items_react

    override fun getPageEventName(): String = getString(R.string.p_past_medicines)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manager is shared by the whole app, so the lifecycle calls below act on the one
        // React host.
        reactInstanceManager = QuaviNor.instance.reactInstanceManager
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            val bundle = Bundle()
            intent.extras?.let { bundle.putAll(it) }
            bundle.putParcelable(
                "react_bundle",
                ReactFragmentParams("pastItems", intent.getStringExtra("key:page:source") ?: "", pageEventName, pageLoadId = pageLoadId)
            )
            fragmentTransactionAddTag(1, CommonReactNativeFragment.instantiate(bundle), R.id.container, pageEventName, false)
        }
    }

    override fun onResume() {
        super.onResume()
        reactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Another React screen may have become the current activity since this one resumed.
            // Pausing only when this activity is the host avoids pausing the host for that other
            // screen. Exceptions are logged rather than rethrown, so onPause still completes.
            if (reactInstanceManager?.currentReactContext?.currentActivity == this) {
                reactInstanceManager?.onHostPause(this)
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reactInstanceManager?.onHostDestroy(this)
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }
}
