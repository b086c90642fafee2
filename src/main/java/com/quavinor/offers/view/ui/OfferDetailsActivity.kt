package com.quavinor.offers.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartCountChangedEvent
import com.quavinor.utils.Commons
import com.quavinor.utils.SingleTonCart
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivitySubBinding
import com.squareup.otto.Subscribe

/**
 * Shows the offer details fragment and refreshes the toolbar cart count when a cart event arrives.
 */
class OfferDetailsActivity : BaseCartActionBarActivity<ActivitySubBinding>() {
    private lateinit var activitySubBinding: ActivitySubBinding

    override fun getPageEventName() = getString(R.string.p_view_offer_details)

    companion object {
        // REORDER_TO_FRONT moves an existing instance to the top of the task instead of starting a
        // second one; it then arrives through onNewIntent.
        fun makeIntent(context: Context?, bundle: Bundle?) = Intent(context, OfferDetailsActivity::class.java).apply {
            bundle?.let { putExtras(it) }
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }

    override fun getResId() = R.layout.activity_sub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an offer id there is nothing to show
        if (intent == null || intent.getStringExtra("key:offer:id")
            .isNullOrEmpty()
        ) {
            // This goes through the deep-link check below, so a deep-linked launch without an id
            // is still routed correctly. The return skips binding, fragment setup and bus
            // registration.
            onBackPressed()
            return
        }
        // This must be assigned before setToolBar and the bus subscription, which both read it.
        activitySubBinding = viewDataBinding
        setToolBar()
        initOffersFragment()
        EventBus.getBusInstance().register(this)
    }

    private fun setToolBar() {
        activitySubBinding.apply {
            // The default toolbar is hidden in favour of the included cart toolbar.
            toolBar.root.visibility = View.GONE
            layoutToolBar.toolBar.visibility = View.VISIBLE
            OffersToolbar.setUp(this@OfferDetailsActivity, layoutToolBar, R.string.offer_details)
            // Defaults to false, so search and cart stay visible unless the caller sets the flag.
            val shouldHideSearchCart = intent.getBooleanExtra("should_hide_search_cart",false)
            if (shouldHideSearchCart){
                layoutToolBar.flCart.visibility = View.GONE
                layoutToolBar.ivSearch.visibility = View.GONE
            }
        }
    }


    fun initOffersFragment() {
        val fragment: Fragment = OfferDetailsFragment()
        // The fragment gets all the launch extras, including the offer id checked in onCreate.
        fragment.arguments = intent.extras
        fragmentTransaction(1, fragment, R.id.subContainer, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onCreate reads the offer id only once, so this instance is closed and a fresh one started
        // with the new extras.
        finish()
        startActivity(makeIntent(this, intent.extras))
    }

    override fun onBackPressed() {
        val deepLink = intent.extras
        // Only the key's presence matters; its value is ignored.
        if (deepLink?.containsKey("from:deeplink") == true) {
            Commons.deepLinkActivityBackPress(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a launch that got past the offer-id check (which assigns the binding) registered.
        if (::activitySubBinding.isInitialized) EventBus.getBusInstance().unregister(this)
    }

    @Subscribe
    fun onCartCountChanged(event: CartCountChangedEvent?) {
        // The count comes from SingleTonCart, not the event, so a null event still refreshes it.
        OffersToolbar.showCartCount(activitySubBinding.layoutToolBar, SingleTonCart.getCartCount())
    }

    override fun getSource(): HashMap<*, *>? {
        return null
    }
}
