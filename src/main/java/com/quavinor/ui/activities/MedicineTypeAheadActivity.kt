/*
 * Hosts a React Native medicine search fragment in a native activity and keeps the shared React
 * instance in step with the activity lifecycle. Creation resets search session ids, records the
 * search source and a Firebase page event, registers on the event bus, then adds the fragment.
 * Resume, pause and destroy forward to the React manager, and both back paths reset session ids
 * again.
 */
package com.quavinor.ui.activities

import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.views.MedicineTypeAheadReactFragment
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityMedicineTypeAheadReactBinding

class MedicineTypeAheadActivity : BaseActivity<ActivityMedicineTypeAheadReactBinding>(), DefaultHardwareBackBtnHandler {
    var reactInstanceManager: ReactInstanceManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Commons.resetSearchSessionIds()
        // Set before the fragment bundle is built, because getReactFragmentBundle and getSource
        // both read this value.
        CleverTapSourceMapping.SELECT_SEARCH_SOURCE = pageEventName
        FirebaseEventManager.getInstance().makeFirebaseEvent(HashMap<String, Any>(source), pageEventName, this)
        EventBus.getBusInstance().register(this)
        initMedicineTypeAheadReactFragment()
        // Until this line runs, reactInstanceManager is null and the null-safe host calls do
        // nothing.
        reactInstanceManager = QuaviNor.getInstance().reactInstanceManager
    }

    fun initMedicineTypeAheadReactFragment() {
        fragmentTransactionAddTag(1, MedicineTypeAheadReactFragment.instantiate(getReactFragmentBundle()), R.id.fl_container, getString(R.string.p_search), false)
    }

    // A new intent replaces this screen with the regular search screen
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(ActivitySearch.makeIntent(this))
    }

    /**
     * Copies all launch extras, then adds ReactFragmentParams under "react_bundle" with the React
     * page name, source, page event, page load id and banner tag.
     */
    private fun getReactFragmentBundle(): Bundle {
        val bundle = Bundle()
        bundle.putAll(intent.extras)
        bundle.putParcelable("react_bundle", ReactFragmentParams("newMedicineTypeAheadPage", CleverTapSourceMapping.SELECT_SEARCH_SOURCE, pageEventName, pageLoadId = pageLoadId, bannerTag = getString(R.string.medicine_search_native_banner_tag)))
        return bundle
    }

    override fun getResId(): Int = R.layout.activity_medicine_type_ahead_react

    override fun getSource(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[getString(R.string.ct_source)] = CleverTapSourceMapping.SELECT_SEARCH_SOURCE
        return map
    }

    override fun getPageEventName(): String = getString(R.string.p_search)

    override fun onResume() {
        try {
            // Exceptions from the base resume are logged and swallowed so the React host resume
            // below still runs.
            super.onResume()
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        reactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        try {
            // The React host is paused only if this activity is the one the React context
            // currently holds.
            if (reactInstanceManager?.currentReactContext?.currentActivity == this) {
                reactInstanceManager?.onHostPause(this)
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    override fun onDestroy() {
        EventBus.getBusInstance().unregister(this)
        super.onDestroy()
        reactInstanceManager?.onHostDestroy(this)
    }

    /**
     * React calls this when its JS side leaves a back press unhandled, so session ids are reset
     * here as in onBackPressed.
     */
    override fun invokeDefaultOnBackPressed() {
        Commons.resetSearchSessionIds()
        super.onBackPressed()
    }

    override fun onBackPressed() {
        Commons.resetSearchSessionIds()
        super.onBackPressed()
    }
}
