/*
 * Hosts OfferListingFragment under a cart action bar and passes every launch extra on to it inside
 * a nested bundle. onCreate sets up the toolbar and may hide search and cart. It then registers on
 * the event bus, so cart-count events refresh the toolbar badge, and adds the fragment. onDestroy
 * unregisters. newIntent builds the launch intent with a page source extra. When an instance is
 * already running, onNewIntent finishes it and starts a fresh one from the new intent. A back
 * press when launched from a deep link goes through Commons.handleDeepLinkBackPress.
 */
package com.quavinor.offers.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartCountChangedEvent
import com.quavinor.offers.view.OfferListingFragment
import com.quavinor.utils.SingleTonCart
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityOfferListingBinding
import com.squareup.otto.Subscribe

class OfferListingActivity : BaseCartActionBarActivity<ActivityOfferListingBinding>() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var offerListingBinding: ActivityOfferListingBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_offer_listing
    }

    fun hideSearchCartViews() {
        // Both views are hidden only when the extra is explicitly true; a missing extra defaults
        // to false and leaves them visible.
        if (intent != null && intent.getBooleanExtra("should_hide_search_cart", false)) {
            offerListingBinding.toolBar.ivSearch.visibility = View.GONE
            offerListingBinding.toolBar.flCart.visibility = View.GONE
        }
    }

    override fun getAnalyticsParams(): HashMap<String, Any?> {
        val eventParams = HashMap<String, Any?>()
        eventParams[getString(R.string.ct_source)] =
            intent.getStringExtra("key:page:source")
        // Only the presence of the key counts, not its value; when there are no extras the result
        // is false.
        eventParams[getString(R.string.ct_is_opened_from_app_link)] =
            intent?.extras?.containsKey("from:applink") ?: false
        return eventParams
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.p_special_offers)
    }

    fun addOfferListingFragment() {
        val bundle = Bundle()
        // All launch extras are nested under one key, so the fragment must unpack "bundle_offers"
        // to reach them.
        bundle.putBundle("bundle_offers", intent.extras)
        val fragment: Fragment = OfferListingFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(
            R.id.flContainer,
            fragment,
            OfferListingFragment::class.java.simpleName
        ).commit()
    }

    override fun onBackPressed() {
        // Having the "from:deeplink" key in the extras is what sends back handling to Commons
        // instead of the default back stack.
        if (intent.extras != null && intent != null && intent.extras != null &&
            intent.extras!!
                .containsKey("from:deeplink")
        ) {
            Commons.handleDeepLinkBackPress(this)
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe
    fun onCartCountChanged(previousCountChangedEvent: CartCountChangedEvent?) {
        // The event payload is ignored; the count is always reread from SingleTonCart.
        OffersToolbar.showCartCount(offerListingBinding.toolBar, SingleTonCart.getCartCount())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offerListingBinding = binding as ActivityOfferListingBinding
        OffersToolbar.setUp(this, offerListingBinding.toolBar, R.string.offers)
        hideSearchCartViews()
        // Registration comes after the binding is assigned, because onCartCountChanged writes to
        // offerListingBinding.toolBar.
        EventBus.getBusInstance().register(this)
        addOfferListingFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering balances the registration in onCreate, so the bus no longer delivers
        // events to a destroyed activity.
        EventBus.getBusInstance().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The current instance is finished and a new one started with the new intent's extras.
        // When the new intent has no page source, it falls back to an empty string.
        finish()
        val bundle = intent?.extras
        val pageString = intent?.getStringExtra("key:page:source")?:""
        startActivity(newIntent(this, bundle, pageString))
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, bundle: Bundle?, pageString:String): Intent {
            val intent = Intent(context, OfferListingActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // If an instance already exists, this flag brings it forward and delivers the intent
            // to onNewIntent, not to a new onCreate.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // The page source is written after the copied extras, so it overrides any
            // "key:page:source" value in the bundle.
            intent.putExtra("key:page:source", pageString)
            return intent
        }

        /** The same intent as newIntent, under the name other screens call. */
        @JvmStatic
        fun createIntent(context: Context?, bundle: Bundle?, pageString: String): Intent =
            newIntent(context, bundle, pageString)
    }
}
