/*
 * Hosts a React Native screen inside a native activity. makeIntent packs the page name, source and
 * event name into the intent. onCreate turns those extras into a ReactFragmentParams parcelable
 * and adds CommonReactNativeFragment to the container, then caches the app-wide
 * ReactInstanceManager. The activity passes its resume, pause and destroy to that manager, so the
 * React host follows this activity's lifecycle. It also serves as the back-button handler React
 * falls back to, and it stays registered on the event bus from onCreate until onDestroy.
 */
package com.quavinor.react.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.react.ReactFragmentParams
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityCommonReactNativeBinding

class CommonReactNativeActivity : BaseCartActionBarActivity<ActivityCommonReactNativeBinding>(), DefaultHardwareBackBtnHandler {
    private var reactInstanceManager: ReactInstanceManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getBusInstance().register(this)
        initReactFragment()
        // The shared manager is cached so the lifecycle callbacks below can report this activity
        // as host; while it is null those calls are skipped.
        reactInstanceManager = QuaviNor.instance.reactInstanceManager
    }

    private fun initReactFragment() {
        val reactFragment = CommonReactNativeFragment.instantiate(reactFragmentBundle)
        fragmentTransactionAddTag(1, reactFragment, R.id.container, pageEventName, false)
    }

    /**
     * Copies every intent extra so the fragment can read extra keys from its arguments, then adds
     * the parsed params. A missing name or source becomes an empty string, so an intent with
     * reactPageName "X" and no pageSource yields page "X" and source "".
     */
    private val reactFragmentBundle: Bundle
        get() {
            val bundle = Bundle()
            val intentExtras = intent.extras
            if (intentExtras != null) {
                bundle.putAll(intentExtras)
            }
            val page = intentExtras?.getString("reactPageName") ?: ""
            val source = intentExtras?.getString("pageSource") ?: ""
            val pageEventName = pageEventName
            val pageId = pageLoadId
            val reactFragmentParams = ReactFragmentParams(
                    page, source,
                    pageEventName,
                    pageLoadId = pageId)
            // The key must match the one CommonReactNativeFragment.instantiate reads.
            bundle.putParcelable("react_bundle", reactFragmentParams)
            return bundle
        }

    override fun onDestroy() {
        // Unregister failures are logged so the host-destroy call and super.onDestroy still run.
        try {
            EventBus.getBusInstance().unregister(this)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        // Releases the shared React instance manager's hold on this activity, pairing the
        // onHostResume/onHostPause calls below.
        reactInstanceManager?.onHostDestroy(this)
        super.onDestroy()
    }

    override fun getResId(): Int = R.layout.activity_common_react_native


    /**
     * The ct_source string resource is the map key, so consumers look it up by that resource's
     * text.
     */
    override fun getSource(): HashMap<String, Any> {
        val source = HashMap<String, Any>()
        source[getString(R.string.ct_source)] = pageEventName
        return source
    }



    override fun getPageEventName(): String {
        val eventName = intent.getStringExtra("pageEventName")
        return eventName ?: ""
    }


    override fun onResume() {
        // super.onResume is inside the try too, so an exception from it or from the React host is
        // logged instead of propagating; this activity is passed as the default back-button
        // handler.
        try {
            super.onResume()
            if (reactInstanceManager != null) {
                reactInstanceManager?.onHostResume(this, this)
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            if (reactInstanceManager != null) {
                reactInstanceManager?.onHostPause(this)
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    /**
     * React calls this when JS does not consume a back press, and it goes to the superclass back
     * handling.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, bundle: Bundle, pageName: String,
                       source: String?, pageEventName: String?): Intent {
            val intent = Intent(context, CommonReactNativeActivity::class.java)
            intent.putExtras(bundle)
            intent.putExtra("reactPageName", pageName)
            intent.putExtra("pageSource", source)
            intent.putExtra("pageEventName", pageEventName)
            return intent
        }
    }
}
