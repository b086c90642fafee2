/*
 * Hosts the account screen as a React Native fragment and passes the activity lifecycle on to the
 * shared ReactInstanceManager. onCreate adds the fragment with a bundle built from the launching
 * intent, registers with the event bus and takes the instance manager. onResume, onPause and
 * onDestroy then forward host events to that manager, and onDestroy also unregisters from the bus.
 * A successful logout restarts the app at HomeActivity in a fresh task.
 */
package com.quavinor.accounts

import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.views.AccountReactFragment
import com.quavinor.ui.activities.HomeActivity
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityAccountReactBinding
import java.util.HashMap

class AccountActivity : BaseCartActionBarActivity<ActivityAccountReactBinding>(), DefaultHardwareBackBtnHandler,AccountReactFragment.OnLogOutListener {

    /**
     * Taken from QuaviNor's shared instance in onCreate, so it is null until then; every use is
     * null-safe.
     */
    var mReactInstanceManager: ReactInstanceManager? = null

    private var accountItemsBinding: ActivityAccountReactBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountItemsBinding = baseCartActionBarActivityBinding
        EventBus.getBusInstance().register(this)
        initAccountItemsFragment()
        mReactInstanceManager = QuaviNor.getInstance().reactInstanceManager
    }

    private fun initAccountItemsFragment() {
        fragmentTransactionAddTag(1,AccountReactFragment.instantiate(getReactFragmentBundle()), R.id.container, "p_account", false)
    }

    private fun getReactFragmentBundle(): Bundle {
        val bundle = Bundle()
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            bundle.putAll(extras)
        }
        // All intent extras are copied first, then the React parameters are added under
        // react_bundle; a missing pageSource becomes an empty string.
        bundle.putParcelable("react_bundle", ReactFragmentParams("account", extras?.getString("pageSource") ?: "", pageEventName, null, null, pageLoadId))
        return bundle
    }

    override fun onDestroy() {
        EventBus.getBusInstance().unregister(this)
        // Tells React this host is going away before the activity itself is torn down.
        mReactInstanceManager?.onHostDestroy(this)
        super.onDestroy()
    }

    override fun getResId(): Int {
        return R.layout.activity_account_react
    }

    override fun getSource(): HashMap<String, String> {
        val source = HashMap<String, String>()
        source[getString(R.string.ct_source)] = getString(R.string.p_account)
        return source
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_account)
    }


    override fun onResume() {
        try {
            super.onResume()
        }catch (e:Exception){
            LogUtils.logError(e)
        }
        // Passing this as the back-button handler lets React call invokeDefaultOnBackPressed when
        // it does not consume a back press.
        mReactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        try {
            mReactInstanceManager?.onHostPause(this)
        }catch (e:Exception){
            LogUtils.logError(e)
        }
    }

    override fun invokeDefaultOnBackPressed() {
       super.onBackPressed()
    }

    override fun onLogOutSuccess() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so back does
        // not return to the account screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }


}
