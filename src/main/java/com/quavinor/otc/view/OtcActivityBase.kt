/*
 * Provides a shared toolbar for OTC screens, showing a cart count badge, a city area, a search
 * icon and an offers icon, and logging navigation analytics when they are tapped. Subclasses call
 * initActionBar to inflate the toolbar layout and capture its views. Until then the view fields
 * stay null, so setCartText, hideCityFromTopBar, showDefaultTitle and showOffersIconInToolbar do
 * nothing. onCreate stores this page's event name in the static search source on
 * CleverTapSourceMapping, which the search click later reports; the last activity created sets it
 * for all.
 */
package com.quavinor.otc.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.enums.Property
import com.quavinor.ui.activities.ActivitySearch
import com.quavinor.ui.activities.CartActivity
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.SingleTonCart
import com.quavinor.utils.getUniqueClickId
import com.renvovia.rxpal.R

abstract class OtcActivityBase<T : ViewDataBinding> : BaseCartActionBarActivity<T>(){
    private var tvCity: TextView? = null
    private var tvCityLabel: TextView? = null
    private var llCartCity: LinearLayout? = null
    private var tvCount: TextView? = null
    lateinit var viewDataBindingOtc: ViewDataBinding
    private var titleDefaultBar: TextView? = null
    private var actionBar: ActionBar? = null
    private var rlOffers: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBindingOtc = baseCartActionBarActivityBinding
        CleverTapSourceMapping.SELECT_SEARCH_SOURCE = pageEventName
    }

    fun initActionBar(){
        // The !! throws if the layout has no toolBar view.
        val toolBar = findViewById<Toolbar>(R.id.toolBar)!!
        toolBar.visibility = View.VISIBLE
        setSupportActionBar(toolBar)
        // Inflating with the toolbar as root attaches the layout to it and returns the toolbar
        // itself, so the lookups below search inside the toolbar.
        val actionBarLayoutView = layoutInflater.inflate(R.layout.layout_city_cart_count, toolBar)
        tvCity = actionBarLayoutView.findViewById(R.id.tv_city)
        tvCityLabel = actionBarLayoutView.findViewById(R.id.tv_label_city)
        llCartCity = actionBarLayoutView.findViewById(R.id.ll_cart_city)
        tvCount = actionBarLayoutView.findViewById(R.id.tv_count)
        // Runs right after tvCount is found, so the badge reflects the cart count at the time the
        // toolbar is built.
        setCartText()

        val cartButton = actionBarLayoutView.findViewById<RelativeLayout>(R.id.rl_cart)
        titleDefaultBar = actionBarLayoutView.findViewById(R.id.title_default_bar)

        actionBar = supportActionBar
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        cartButton.setOnClickListener {
            CleverTapSourceMapping.SELECT_LOGIN_SOURCE = getString(R.string.p_otc_categories)
            // Records tracking params under a new unique click id before navigating, together with
            // this page's load id and event name and the top-navigation property.
            SourceEventManager.addParamsToSourceMap(
                QuaviNor.getInstance(),
                getUniqueClickId(), pageLoadId, pageEventName, Property.TOP_NAVIGATION.type
            )
            // Open, so a subclass can send the cart tap somewhere else after the analytics above
            // have been recorded.
            callCartDetails()
        }

        val searchIcon = actionBarLayoutView.findViewById<ImageView>(R.id.iv_search)
        searchIcon.visibility = View.VISIBLE
        setSearchOnToolBar(searchIcon)
        rlOffers = actionBarLayoutView.findViewById(R.id.rl_offers)
    }

    fun setSearchOnToolBar(searchIcon: View) {
        searchIcon.setOnClickListener { v ->
            val sourceEventMap = HashMap<String, Any?>()
            // Uses the static source, so the page recorded is whichever OTC activity most recently
            // ran onCreate, not necessarily this one.
            sourceEventMap[getString(R.string.ct_source)] = CleverTapSourceMapping.SELECT_SEARCH_SOURCE
            sourceEventMap[getString(R.string.ct_destination)] = getString(R.string.p_search)
            CleverTapManager.getInstance().makeCleverTapEvent(sourceEventMap, getString(R.string.l_primary_nav))
            FirebaseEventManager.getInstance().makeFirebaseEvent(sourceEventMap, getString(R.string.l_primary_nav), this)
            startActivity(ActivitySearch.makeIntent(this))
        }
    }

    fun hideCityFromTopBar() {
        llCartCity?.visibility = View.GONE
    }

    fun showDefaultTitle(@StringRes title: Int) {
        titleDefaultBar?.visibility = View.VISIBLE
        titleDefaultBar?.setText(title)
    }

    fun setCartText() {
        if (tvCount != null) {
            // A count of zero or less hides the badge; a count of 3 shows "3".
            if (SingleTonCart.getCartCount() <= 0) {
                tvCount?.visibility = View.GONE
            } else {
                tvCount?.text = SingleTonCart.getCartCount().toString()
                tvCount?.visibility = View.VISIBLE
            }
        }
    }

    open fun callCartDetails() {
        val openCart = CartActivity.makeIntent(this, null)
        startActivity(openCart)
    }

    fun showOffersIconInToolbar(pageSource: String) {
        rlOffers?.visibility = View.VISIBLE
        // Each call replaces the previous listener, so the last pageSource passed is the one
        // logged on tap.
        rlOffers?.setOnClickListener {
            val sourceEventMap = HashMap<String, Any?>()
            sourceEventMap[getString(R.string.ct_source)] = pageSource
            sourceEventMap[getString(R.string.ct_destination)] = getString(R.string.p_special_offers)
            CleverTapManager.getInstance().makeCleverTapEvent(sourceEventMap, getString(R.string.l_primary_nav))
            FirebaseEventManager.getInstance().makeFirebaseEvent(sourceEventMap, getString(R.string.l_primary_nav), this)
        }
    }
}
