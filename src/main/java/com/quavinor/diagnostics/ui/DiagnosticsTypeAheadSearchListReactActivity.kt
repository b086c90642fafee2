/*
 * Hosts a React Native diagnostics search-results fragment inside the cart action bar activity,
 * and ties the app-wide React instance manager to this activity's lifecycle. onCreate registers
 * with the event bus, adds the fragment built from the launch intent, caches the manager and reads
 * the package-builder flag. That flag decides whether a back press goes to JavaScript as an event
 * or closes the activity. onResume, onPause and onDestroy pass host resume, pause and destroy to
 * the manager, and onDestroy also unregisters from the bus.
 */
package com.quavinor.diagnostics.ui

import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.views.DiagnosticsTypeAheadSearchResultsReactFragment
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDiagSearchResultReactBinding

class DiagnosticsTypeAheadSearchListReactActivity :
    BaseCartActionBarActivity<ActivityDiagSearchResultReactBinding>(),
    DefaultHardwareBackBtnHandler {

    private lateinit var diagSearchListBinding: ActivityDiagSearchResultReactBinding
    private var isPackageBuilderFlow = false
    private var mReactInstanceManager: ReactInstanceManager? = null

    override fun getResId(): Int {
        return R.layout.activity_diag_search_result_react
    }

    override fun getSource(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[getString(R.string.ct_source)] = getString(R.string.p_diagnostic_search)
        return map
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_diagnostic_search)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        diagSearchListBinding = baseCartActionBarActivityBinding
        EventBus.getBusInstance().register(this)
        initSearchListFragment()
        mReactInstanceManager = QuaviNor.getInstance().reactInstanceManager
        // The flag is set only by the launch extras and defaults to false; once true it is never
        // reset.
        if (intent?.extras != null) {
            if (intent.extras!!.getBoolean("isPackageBuilderFlow", false)) {
                isPackageBuilderFlow = true
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent sent to a running instance closes it instead of rebuilding the fragment
        // with the new extras.
        finish()
    }

    private fun initSearchListFragment() {
        // The fragment's arguments come from getReactFragmentBundle, so the intent must already
        // hold its extras when onCreate runs.
        fragmentTransactionAddTag(
            1,
            DiagnosticsTypeAheadSearchResultsReactFragment.instantiate(getReactFragmentBundle()),
            R.id.container,
            "p_diagnostic_search",
            false
        )
    }

    /**
     * Overrides the activity back press if the source is from Package Builder
     */
    override fun onBackPressed() {
        // In the package-builder flow a back press does not close the activity; JavaScript
        // receives "event_back_press". If there is no current React context, the emitter is null,
        // nothing is sent and the press has no effect.
        if (isPackageBuilderFlow) {
            try {
                val currentReactContext: ReactContext? = QuaviNor.getInstance()
                    .reactInstanceManager.currentReactContext
                val deviceEventEmitter =
                    currentReactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                deviceEventEmitter?.emit("event_back_press", true)
            } catch (e: Exception) {
                // Only an exception while emitting falls back to the normal back behaviour here.
                super.onBackPressed()
                LogUtils.logError(e)
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Calls the superclass directly and skips the overridden onBackPressed, so the package-builder
     * check cannot emit the event again.
     */
    fun backPressAction() {
        super.onBackPressed()
    }

    /**
     * React calls this when JavaScript leaves a back press unhandled; routing it to
     * backPressAction avoids a loop back into the emit path.
     */
    override fun invokeDefaultOnBackPressed() {
        backPressAction()
    }

    private fun getReactFragmentBundle(): Bundle {
        val bundle = Bundle()
        // All incoming extras are copied first, then "react_bundle" is written, which replaces any
        // extra that already had that key.
        intent.extras?.let { bundle.putAll(it) }
        bundle.putParcelable(
            "react_bundle",
            ReactFragmentParams(
                page = intent.getStringExtra("diag_typeAhead_react_variant"),
                source = intent.getStringExtra("key:page:source"),
                pageEventName = pageEventName,
                pageLoadId = pageLoadId,
                bannerTag = getString(R.string.diagnostic_search_native_banner_tag)
            )
        )
        return bundle
    }

    override fun onResume() {
        // Catching here still lets the React host resume if the superclass throws; this activity
        // is passed as both the host and the back-button handler.
        try {
            super.onResume()
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        mReactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        try {
            mReactInstanceManager?.onHostPause(this)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    override fun onDestroy() {
        EventBus.getBusInstance().unregister(this)
        // Releases the shared React instance manager's hold on this activity, pairing the
        // onHostResume/onHostPause calls above.
        mReactInstanceManager?.onHostDestroy(this)
        super.onDestroy()
    }
}
