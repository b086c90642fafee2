/*
 * Hosts a React Native offer listing page inside a fragment, driven by the app-wide
 * ReactInstanceManager. onCreate stores this page's event name as the shared search source, sends
 * a page event and registers with the event bus. It then adds the fragment with a bundle that
 * merges the intent extras with the React page parameters. Resume, pause and destroy are passed on
 * to the React host, and both back paths reset the search session ids before leaving.
 */
package com.quavinor.offers.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.views.OfferListingReactFragment
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityOfferListingReactBinding

class OfferListingReactActivity : BaseActivity<ActivityOfferListingReactBinding>(), DefaultHardwareBackBtnHandler {
    private var reactInstanceManager: ReactInstanceManager? = null

    companion object {
        /**
         * eventName is stored even when null, and later reaches the fragment through the copied
         * extras.
         */
        fun makeIntent(context: Context, bundle: Bundle?, eventName: String?): Intent = Intent(context, OfferListingReactActivity::class.java).apply {
            bundle?.let { putExtras(it) }
            putExtra("key:page:source", eventName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance manager is shared by the whole app, so the host calls below must name this
        // activity.
        reactInstanceManager = QuaviNor.getInstance().reactInstanceManager
        // This is a shared static field, so it must be set before getSource and
        // reactFragmentBundle read it.
        CleverTapSourceMapping.SELECT_SEARCH_SOURCE = pageEventName
        FirebaseEventManager.getInstance().makeFirebaseEvent(getSource(), pageEventName, this)
        EventBus.getBusInstance().register(this@OfferListingReactActivity)
        initOfferListingReactFragment()
    }

    fun initOfferListingReactFragment() {
        fragmentTransactionAddTag(
                1,
                OfferListingReactFragment.newInstance(reactFragmentBundle),
                R.id.fl_container,
                getString(R.string.p_search),
                false
        )
    }

    private val reactFragmentBundle: Bundle
    /**
     * A new bundle is built on each read; "react_bundle" is written after the extras, so it
     * replaces any extra with that key.
     */
    private get() = Bundle().apply {
        intent.extras?.let { putAll(it) }
        putParcelable("react_bundle",ReactFragmentParams(page = "offerListing", source = CleverTapSourceMapping.SELECT_SEARCH_SOURCE, pageEventName = pageEventName, pageLoadId = pageLoadId))
    }

    override fun getResId() = R.layout.activity_offer_listing_react

    override fun getSource(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().also {
            it.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_SEARCH_SOURCE)
        }
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_special_offers)
    }

    override fun onResume() {
        try {
            // A failure in the base resume is only logged, so onHostResume still runs.
            super.onResume()
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        reactInstanceManager?.onHostResume(this@OfferListingReactActivity, this@OfferListingReactActivity)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pauses the host only if this activity still owns the shared React context, so
            // another screen that took it over is left running.
            if (reactInstanceManager?.currentReactContext?.currentActivity == this@OfferListingReactActivity) {
                reactInstanceManager?.onHostPause(this@OfferListingReactActivity)
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    override fun onDestroy() {
        EventBus.getBusInstance().unregister(this@OfferListingReactActivity)
        super.onDestroy()
        // Runs after the base onDestroy.
        reactInstanceManager?.onHostDestroy(this@OfferListingReactActivity)
    }

    /**
     * React calls this when the page does not handle back itself; super goes to BaseActivity, so
     * the reset runs once.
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
