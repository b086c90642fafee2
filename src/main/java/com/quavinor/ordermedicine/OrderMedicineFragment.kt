/*
 * Builds the medicine ordering screen. In onCreateView it gets its view models, wires the click
 * listeners, and starts several loads. Quick-checkout cards load only when an auth token is
 * stored. Offers load only when a remote-config flag is on. A category child fragment is embedded,
 * and the city header is set up. LiveData observers tied to the view lifecycle deliver the
 * results, and they drop any result that arrives while the fragment is not visible. The page load
 * analytics event fires at most once. The fragment is on the event bus from onCreateView until
 * onDestroyView, so it can reload offers after login and relabel the city header.
 */
package com.quavinor.ordermedicine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.analytics.helpers.ActionEventHelper
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseFragment
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CityChangedEvent
import com.quavinor.eventbus.events.UserStateChangeEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.ProfileHelper
import com.quavinor.helper.web.WebHelper
import com.quavinor.interfaces.CityComponentListener
import com.quavinor.models.CombinedModel
import com.quavinor.models.QuickCheckoutCardsModel
import com.quavinor.neworderflow.neworderdetails.BottomSheetOrderViaDocConsult
import com.quavinor.neworderflow.neworderdetails.model.ReorderMedicineViewModel
import com.quavinor.offers.model.OffersData
import com.quavinor.offers.model.OffersModel
import com.quavinor.offers.view.adapter.OffersViewListAdapter
import com.quavinor.offers.view.callback.OfferClickCallback
import com.quavinor.offers.view.ui.OfferDetailsActivity
import com.quavinor.offers.viewmodel.OffersViewModel
import com.quavinor.ui.activities.ActivitySearch
import com.quavinor.ui.activities.SelectCityActivity
import com.quavinor.ui.fragments.ShopByCategoriesFragment
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.viewmodel.MerchandisingViewModel
import com.quavinor.webview.view.WebViewIntegrationActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentOrderMedicineBinding
import com.squareup.otto.Subscribe

/**
 * Acts as its own offer click callback and city component listener, so the offers adapter and the
 * city layout call back into the overrides below.
 */
class OrderMedicineFragment : BaseFragment(), OfferClickCallback, CityComponentListener {
    lateinit var orderMedicineBinding: FragmentOrderMedicineBinding
    /**
     * Guards triggerPageLoadEvent so that setPageEvents runs once per fragment instance, even
     * though loadOffers can run again after login.
     */
    private var isPageEventTriggered = false
    /**
     * Created on the first non-empty offers response and reused afterwards, so later responses
     * replace the adapter's list instead of rebuilding the RecyclerView setup.
     */
    private var offerListAdapter: OffersViewListAdapter? = null
    private var handler: Handler? = null

    lateinit var offersViewModel: OffersViewModel
    lateinit var reorderMedicineViewModel: ReorderMedicineViewModel
    /**
     * Overwritten later in onCreateView from the offers config. That still happens before any
     * adapter is built, because LiveData observers only deliver once the view lifecycle is
     * started.
     */
    private var maxOffersToShowInList = 4 // Default shows 4 offers only in a list

    override fun getResId(): Int {
        return R.layout.fragment_order_medicine
    }

    /**
     * Analytics source map for this page. The offers flag reflects the offers card's visibility at
     * the moment of the call, so it is false until updateUi has shown the card. The app-link flag
     * is false when there are no arguments at all.
     */
    override fun getSource(): HashMap<String, *>? {
        val source = HashMap<String, Any?>()
        source[getString(R.string.ct_source)] = CleverTapSourceMapping.ORDER_MEDICINE_SOURCE
        source[getString(R.string.ct_is_offers_shown)] =
            orderMedicineBinding.layoutOffersHorizontal.clOffers.visibility == View.VISIBLE
        source[getString(R.string.ct_is_opened_from_app_link)] = arguments?.containsKey("from:applink") ?: false
        return source
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_order_medicine)
    }

    /**
     * The binding must be assigned before setListeners and the load calls, because they all read
     * the lateinit orderMedicineBinding and would throw if it were still unset. The shared reload
     * flag is cleared here because the quick-checkout load below already runs for this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        orderMedicineBinding = viewDataBinding as FragmentOrderMedicineBinding
        orderMedicineBinding.pageSource = pageEventName
        offersViewModel = ViewModelProvider(this).get(OffersViewModel::class.java)
        reorderMedicineViewModel = ViewModelProvider(this).get(ReorderMedicineViewModel::class.java)
        QuaviNor.reloadRefillOrderMedicineSection = false
        setListeners()
        makeQuickCheckoutApiCall()
        loadOffers()
        loadShopByCategory()
        checkIfExpressAvailable()
        orderMedicineBinding.firebaseImageUrl = Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("order_medicine_config"),
                "imageUrl", "") as String?

        orderMedicineBinding.apply {
            // The call-to-order row starts expanded for a signed-out user or for one with no
            // delivered order. The arrow is rotated 90 degrees to match that expanded state, and
            // the no-prescription toggle reverses it relative to this starting point.
            val userProfile = ProfileHelper.getInstance().userProfile
            if (userProfile != null) {
                if (!userProfile.isHasDeliveredOrder) {
                    layoutOrderMedicines.callToOrderDetailView.rowCallToOrder.visibility = View.VISIBLE
                    layoutOrderMedicines.ivToggleArrow.animate().rotationBy(90f)
                }
            } else {
                layoutOrderMedicines.callToOrderDetailView.rowCallToOrder.visibility = View.VISIBLE
                layoutOrderMedicines.ivToggleArrow.animate().rotationBy(90f)
            }
            // When the remote-config flag is false, only the dial text inside the row is hidden;
            // the row itself keeps the visibility chosen above.
            if (!QuaviNor.getInstance().firebaseRemoteConfig.getBoolean("is_order_medicine_order_on_call_enabled")) {
                layoutOrderMedicines.callToOrderDetailView.tvCallToOrder.visibility = View.GONE
            }
        }

        // The current value is passed as the fallback, so a missing config key leaves the default
        // of 4 in place.
        Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getOffersConfigObject(),
                "max_offers_order_medicine", maxOffersToShowInList)
            ?.let { maxOffersToShowInList = it as Int }

        // Paired with unregister in onDestroyView, so the Subscribe methods only run while this
        // view exists.
        EventBus.getBusInstance().register(this)
        return view
    }

    /**
     * TextUtils.isEmpty treats a null token as empty, so signed-out users never start the
     * quick-checkout request and the reload flag stays as it was.
     */
    fun makeQuickCheckoutApiCall() {
        val authToken = PreferenceHelper.getString("AUTHTOKEN")
        if (!TextUtils.isEmpty(authToken)) {
            execGetQuickCheckoutCards()
        }
    }

    /**
     * The card count falls back to 0 when the data or its list is null. With zero cards nothing is
     * touched, and the quick-checkout containers keep whatever visibility the layout gave them.
     * With at least one card the user is marked as not new in preferences.
     */
    private fun initQuickCheckoutUI(quickCheckoutCardsData: QuickCheckoutCardsModel.QuickCheckoutCardsData?) {
        val quickCheckoutCardCount = quickCheckoutCardsData?.quickCheckoutCards?.size ?: 0
        if (quickCheckoutCardCount > 0) {
            PreferenceHelper.addBoolean("newUser", false)
            orderMedicineBinding.quickCheckout.cardViewQuickCheckout.visibility = View.VISIBLE
            orderMedicineBinding.layoutData.visibility = View.VISIBLE
            Commons.populateQuickCheckoutCards(context,
                    quickCheckoutCardsData!!.quickCheckoutCards,
                    orderMedicineBinding.quickCheckout.cardViewQuickCheckout,
                    pageEventName, pageLoadId)
        }
    }

    /**
     * Opens the dialer first and then logs the order-on-call event with the event name resolved
     * from resources.
     */
    private fun makeCall() {
        callToOrder()
        val eventName = getString(R.string.i_order_on_call)
        orderOnCallCleverTapEvent(eventName)
    }

    /**
     * ACTION_DIAL only opens a dialer with the number filled in; it does not place the call. The
     * number comes from remote config. When no installed app handles the intent, a short toast is
     * shown instead.
     */
    private fun callToOrder() {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + QuaviNor.getInstance().firebaseRemoteConfig.getString(
                "order_on_call_phonenumber")))
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Commons.toastShort(context, getString(R.string.no_dialer))
        }
    }

    /**
     * The logged-in attribute uses the same stored-token test as makeQuickCheckoutApiCall.
     */
    private fun orderOnCallCleverTapEvent(eventName: String) {
        val source = HashMap<String, Any>()
        source[getString(R.string.ct_source)] = pageEventName
        source[getString(R.string.ct_is_user_logged_in)] =
            !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))
        CleverTapManager.getInstance().makeCleverTapEvent(source, eventName)
    }

    /**
     * Shows progress and observes the merchandising view model's quickCheckoutCards. Progress is
     * hidden only when a response arrives while the fragment is visible.
     */
    fun execGetQuickCheckoutCards() {
        QuaviNor.reloadRefillOrderMedicineSection = false
        showProgress(true)
        ViewModelProvider(this)[MerchandisingViewModel::class.java]
            .quickCheckoutCards
            .observe(viewLifecycleOwner) { response: CombinedModel<*> ->
                if (isVisible) {
                    showProgress(false)
                    // The response is cast to QuickCheckoutCardsModel, and a response whose data
                    // is null leaves the screen unchanged.
                    if ((response.response as QuickCheckoutCardsModel?)?.data != null) {
                        initQuickCheckoutUI((response.response as QuickCheckoutCardsModel?)?.data)
                    }
                }
            }
    }

    /**
     * Attaches handlers to both the default and the variant order layouts. The two prescription
     * cards behave the same, while the two no-prescription rows differ.
     */
    private fun setListeners() {
        orderMedicineBinding.layoutSearchMedicine.crdSearchMedicine.setOnClickListener {
            // Updates the shared search source before logging, so the search screen started next
            // sees this page as its source.
            CleverTapSourceMapping.SELECT_SEARCH_SOURCE = getString(R.string.p_order_medicine)
            val source = HashMap<String, Any?>().also {
                it[getString(R.string.ct_source)] = CleverTapSourceMapping.SELECT_SEARCH_SOURCE
                it[getString(R.string.ct_destination)] = getString(R.string.p_search)
            }
            CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.l_search))
            startActivity(ActivitySearch.makeIntent(context))
        }

        // Logs the prescription events to CleverTap and the attach event to Firebase, then opens
        // the upload page through callNext.
        orderMedicineBinding.layoutOrderMedicines.cvOrderPrescription.setOnClickListener {
            val source = HashMap<String, Any>().also {
                it[getString(R.string.ct_source)] = pageEventName
            }
            CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.i_order_via_prescription))
            CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.i_attach_rx))
            FirebaseEventManager.getInstance().makeFirebaseEvent(source, getString(R.string.i_attach_rx), context)
            callNext()
        }
        orderMedicineBinding.layoutOrderMedicinesAbVariant.cvOrderPrescription.setOnClickListener {
            val source = HashMap<String, Any>().also {
                it[getString(R.string.ct_source)] = pageEventName
            }
            CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.i_order_via_prescription))
            CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.i_attach_rx))
            FirebaseEventManager.getInstance().makeFirebaseEvent(source, getString(R.string.i_attach_rx), context)
            callNext()
        }

        // Works as a toggle. If the row is visible it is hidden and the arrow turns by -90
        // degrees; otherwise it is shown and the arrow turns by +90. Because rotationBy is
        // relative, two taps bring the arrow back to where it started.
        orderMedicineBinding.layoutOrderMedicines.clNoPrescription.setOnClickListener {
            val layoutCallToOrder = orderMedicineBinding.layoutOrderMedicines.callToOrderDetailView.rowCallToOrder

            var rotation = 90f
            if (layoutCallToOrder.visibility == View.VISIBLE) {
                layoutCallToOrder.visibility = View.GONE
                rotation = -90f
            } else {
                layoutCallToOrder.visibility = View.VISIBLE
            }
            triggerNoPrescriptionEvent()
            orderMedicineBinding.layoutOrderMedicines.ivToggleArrow.animate().rotationBy(rotation)
        }

        // The variant layout opens a bottom sheet and passes the page name as pageSource, instead
        // of expanding the inline call row.
        orderMedicineBinding.layoutOrderMedicinesAbVariant.clNoPrescription.setOnClickListener {
            val orderViaDocConsult = BottomSheetOrderViaDocConsult()
            val bundle = Bundle()
            bundle.putString("pageSource", pageEventName)
            orderViaDocConsult.arguments = bundle
            orderViaDocConsult.show(childFragmentManager, null)
            triggerNoPrescriptionEvent()
        }

        orderMedicineBinding.layoutOrderMedicines.callToOrderDetailView.tvCallToOrder.setOnClickListener { makeCall() }
    }

    /**
     * Shared by both no-prescription handlers, so each tap logs one event whichever layout is
     * shown.
     */
    fun triggerNoPrescriptionEvent() {
        val source = HashMap<String, Any>().also {
            it[getString(R.string.ct_source)] = pageEventName
        }
        CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.l_no_prescription))
    }

    /**
     * Sets the shared uploaded-prescription source, logs the navigation, then opens the upload
     * page inside the web view activity. Its URL is looked up from Commons by page key, and the
     * intent is marked as coming from a deeplink.
     */
    fun callNext() {
        CleverTapSourceMapping.UPLOADED_RX_SOURCE = getString(R.string.p_order_medicine)
        val source = hashMapOf(
            getString(R.string.ct_source) to getString(R.string.p_order_medicine),
            getString(R.string.ct_destination) to getString(R.string.p_upload_rx)
        )
        CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.l_upload_rx))
        val url: String = Commons.getWebViewIntegrationUrl("upload_rx_page")
        val args = Bundle()
        args.putBoolean("is_from_order_medicine", true)
        args.putString("web_integration_url", url)
        args.putString("web_integration_page_title", getString(R.string.title_upload_prescription))
        args.putString("page_source", getString(R.string.p_order_medicine))
        val intent: Intent = WebViewIntegrationActivity.makeIntent(requireActivity(), args)
        intent.putExtra("from:deeplink", true)
        startActivity(intent)
    }

    /**
     * The shared analytics sources are reset every time this page returns to the front.
     * Quick-checkout cards reload only when another screen has set the shared reload flag;
     * execGetQuickCheckoutCards clears the flag again, but only when a token is present.
     */
    override fun onResume() {
        super.onResume()
        CleverTapSourceMapping.UPLOAD_RX_SOURCE = getString(R.string.p_order_medicine)
        CleverTapSourceMapping.SELECT_SEARCH_SOURCE = getString(R.string.p_order_medicine)
        CleverTapSourceMapping.SELECT_CART_SOURCE = getString(R.string.p_order_medicine)
        if (QuaviNor.reloadRefillOrderMedicineSection) {
            makeQuickCheckoutApiCall()
        }
    }

    /**
     * Position is zero-based, so tapping the first "see all" slot (position 0) reports rank 1.
     */
    override fun onSeeAllClick(position: Int) {
        val source = HashMap<String, Any?>().also { map ->
            map[getString(R.string.ct_source)] = pageEventName
            map[getString(R.string.ct_destination)] = getString(R.string.p_special_offers)
            map[getString(R.string.ct_rank)] = (position + 1)
            map[getString(R.string.ct_is_see_all_offers)] = true
        }
        CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.l_offers))
    }

    /**
     * Opens the offer details with the offer id as a string, then logs the tap with a one-based
     * rank. For example, a rank of 2 is logged as 3.
     */
    override fun onClick(offer: OffersData, rank: Int) {
        val args = Bundle().apply {
            putString("pageSource", pageEventName)
            putString("key:offer:id", offer?.id.toString())
            putBoolean("should_hide_search_cart", false)
        }
        startActivity(OfferDetailsActivity.makeIntent(context, args))

        // Add cleverTap event
        val map = HashMap<String, Any?>().also { mp ->
            mp[getString(R.string.ct_source)] = pageEventName
            mp[getString(R.string.ct_destination)] = getString(R.string.p_view_offer_details)
            mp[getString(R.string.ct_rank)] = (rank + 1)
            mp[getString(R.string.ct_offername)] = offer?.title
            mp[getString(R.string.ct_offercode)] = offer?.promoCode
            mp[getString(R.string.ct_is_see_all_offers)] = false
            mp[getString(R.string.ct_offer_id)] = offer?.id
        }
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.l_view_offer_details))
    }

    /**
     * Hides the offers card first, so a disabled flag or an empty result leaves it hidden. The
     * selected tag is cleared and the first-page URL set, so fetchOffers starts from the active
     * offers list.
     */
    fun loadOffers() {
        orderMedicineBinding.layoutOffersHorizontal.clOffers.visibility = View.GONE
        if (checkForFirebaseFlagToShowOffers()) {
            showProgress(true)
            //Set the given parameters
            offersViewModel.selectedTag.value = ""
            offersViewModel.nextPageUrl.value = WebHelper.RequestUrl.REQ_GET_ACTIVE_OFFERS
            // Any non-null response ends the progress indicator and fires the page load event,
            // even when the list is empty. Only a non-empty list reaches updateUi.
            offersViewModel.fetchOffers().observe(viewLifecycleOwner, { model: CombinedModel<*>? ->
                if (isVisible) {
                    if (model != null) {
                        showProgress(false)
                        if ((model.response as OffersModel?)?.offersDataModel?.activeOffersList.isNullOrEmpty().not()) {
                            updateUi((model.response as OffersModel?)?.offersDataModel?.activeOffersList!!.toMutableList())
                        }
                        triggerPageLoadEvent()
                    }
                }
            })
        } else {
            // With offers disabled there is nothing to wait for, so the page load event fires
            // right away.
            triggerPageLoadEvent()
        }
    }

    /**
     * Passes the page name and load id to the category fragment. Replacing the container means a
     * repeated call swaps in a new fragment rather than stacking a second one.
     */
    fun loadShopByCategory() {
        val args = Bundle().apply {
            putString("key:page:source", pageEventName)
            putString("key:page:load:id", pageLoadId)
            putBoolean("is_from_home", true)
        }
        val frag = ShopByCategoriesFragment.instantiate(args)
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_shop_by_categories, frag).commit()
    }

    fun triggerPageLoadEvent() {
        if (!isPageEventTriggered) {
            setPageEvents(null, null)
            isPageEventTriggered = true
        }
    }

    /**
     * The safe cast makes a missing or non-Boolean config value count as false.
     */
    fun checkForFirebaseFlagToShowOffers(): Boolean {
        val shouldShow = Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey(
            "nux_checkout_v3_config"), "order_medicine_show_offers_v2",
            false) as? Boolean
        return shouldShow ?: false
    }

    /**
     * The first call creates the adapter with a horizontal LinearLayoutManager, capped at
     * maxOffersToShowInList and with a view-all card. Later calls, for example after a login
     * reload, only hand the new list to the existing adapter. Either way the offers card is made
     * visible.
     */
    private fun updateUi(activeOffersList: MutableList<OffersData>) {
        orderMedicineBinding.layoutOffersHorizontal.rvOfferListHorizontal.apply {
            if (offerListAdapter==null) {
                offerListAdapter = OffersViewListAdapter(mActiveOffers = activeOffersList,
                    offerClickCallback = this@OrderMedicineFragment,
                    maxOffersToShowInList = maxOffersToShowInList,
                    offerViewType = R.layout.offer_list_row_horizontal,
                    showViewAllCard = true)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Nested scrolling is turned off on this horizontal list.
                isNestedScrollingEnabled = false
                adapter = offerListAdapter
            } else {
                offerListAdapter?.setActiveOffersList(activeOffersList)
            }
        }
        orderMedicineBinding.layoutOffersHorizontal.clOffers.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onCreateView.
        EventBus.getBusInstance().unregister(this)
    }

    /**
     * Only a login reloads offers; a logout event is ignored, and the offers already shown stay in
     * place.
     */
    @Subscribe
    fun onUserStateChanged(userStateChangeEvent: UserStateChangeEvent) {
        if (userStateChangeEvent.isLoggedIn) {
            loadOffers()
        }
    }

    @Subscribe
    fun onLocationChanged(cityChangedEvent: CityChangedEvent) {
        if (isVisible) {
            orderMedicineBinding.setCityName(cityChangedEvent.selectedCity.name)
            val tvHeader = orderMedicineBinding.layoutCity.tvHeader
            val ivImage = orderMedicineBinding.layoutCity.ivFlash

            if (PreferenceHelper.getBoolean("is_express_available")) {
                tvHeader.text = getString(R.string.express_deliver_to)
                ivImage.visibility = View.VISIBLE
            } else {
                if (!TextUtils.isEmpty(orderMedicineBinding.section)) {
                    if (orderMedicineBinding.section == "pathlab") {
                        tvHeader.text = getString(R.string.sample_pickup_from)
                        ivImage.visibility = View.GONE
                    } else {
                        tvHeader.text = getString(R.string.deliver_to)
                        ivImage.visibility = View.GONE
                    }
                } else {
                    tvHeader.text = getString(R.string.deliver_to)
                    ivImage.visibility = View.GONE
                }
            }
            // Applies the new city name to the views at once instead of waiting for the next
            // frame.
            orderMedicineBinding.executePendingBindings()
        }
    }

    /**
     * Logs the city-change action with this page as the source, then opens city selection with the
     * source passed in by the component.
     */
    override fun onCityComponentClicked(src: String?) {
        ActionEventHelper.getInstance().changeCityEvent(context, pageEventName, null, null)
        startActivity(SelectCityActivity.makeIntent(context, src, null))
    }

    /**
     * Binds this fragment as the layout's locationClick and sets the section to "medicine", which
     * onLocationChanged then reads. In both branches the location header is shown and the express
     * banner hidden; the express preference only decides whether a main-looper Handler is created.
     */
    fun checkIfExpressAvailable() {
        orderMedicineBinding.locationClick = this
        orderMedicineBinding.section = "medicine"
        orderMedicineBinding.pageSource = pageEventName
        if (PreferenceHelper.getBoolean("is_express_available")) {
            orderMedicineBinding.layoutOrderExpressDelivery.rlExpressBanner.visibility = View.GONE
            orderMedicineBinding.layoutCity.clLocation.visibility = View.VISIBLE
            handler = Handler(Looper.getMainLooper())
        } else {
            orderMedicineBinding.layoutCity.clLocation.visibility = View.VISIBLE
            orderMedicineBinding.layoutOrderExpressDelivery.rlExpressBanner.visibility = View.GONE
        }
    }
}
