/*
 * Shows a vertical list of offers that can be filtered by a horizontal row of tags, loading
 * further pages as the user scrolls. After the view is created, setupFragment creates the
 * ViewModel, reads the optional launch bundle and loads offers. A user with a stored auth token
 * has their details refreshed first; everyone else loads directly. Tags are fetched first, then
 * resetLayout hides every content view and observes offers, and renderOffers adds each result to
 * the ViewModel's list and decides which views to show. A tag click clears the list and runs the
 * same observe path, and login events from the event bus restart the authenticated load.
 */
package com.quavinor.offers.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.AccountPicker
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.base.BaseFragment
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.UserStateChangeEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.interfaces.LoadingListener
import com.quavinor.models.CombinedModel
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel
import com.quavinor.neworderflow.emailsubscription.view.EmailSubscriptionView
import com.quavinor.offers.model.OfferTagsModel
import com.quavinor.offers.model.OffersData
import com.quavinor.offers.model.OffersModel
import com.quavinor.offers.model.TagsListModel
import com.quavinor.offers.view.adapter.OffersAdapter
import com.quavinor.offers.view.adapter.TagsAdapter
import com.quavinor.offers.view.callback.OfferClickListener
import com.quavinor.offers.view.callback.TagSelectListener
import com.quavinor.offers.view.ui.OfferDetailsActivity
import com.quavinor.offers.viewmodel.OffersViewModel
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.bindingadapter.CustomBindings
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentOfferListingBinding
import com.squareup.otto.Subscribe
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the callback target for both adapters (offer clicks, tag clicks, loading changes) and
 * for the email subscription views that the offers adapter shows.
 */
class OfferListingFragment : BaseFragment(), OfferClickListener, TagSelectListener,
    LoadingListener, EmailSubscriptionView.OnEmailSubscribedListener,
    EmailSubscriptionView.OnEmailSubmitListener {

    /**
     * Assigned only in setupFragment, so any method that reads it before onViewCreated has run
     * would throw.
     */
    private lateinit var offersViewModel: OffersViewModel
    /**
     * Stays null until setupTagsList runs, and loadOffersWithAuth uses that to tell whether the
     * tags are already set up.
     */
    private var tagsAdapter: TagsAdapter? = null
    /**
     * Created on the first non-empty render only; later results go through setOffers or addOffers
     * on this same instance.
     */
    private var offersAdapter: OffersAdapter? = null
    /**
     * Taken from the base class's viewDataBinding in onCreateView, so it cannot be used before the
     * view exists.
     */
    private lateinit var binding: FragmentOfferListingBinding
    /**
     * Holds the fragment arguments only when they contain "bundle_offers"; otherwise it stays null
     * and every reader skips it.
     */
    private var offersBundle: Bundle? = null
    private var isInitialLoad = true

    override fun getPageEventName(): String = getString(R.string.p_special_offers)

    override fun getResId(): Int {
        return R.layout.fragment_offer_listing
    }

    /**
     * The source is null when there is no bundle and "" when the bundle lacks the key; the
     * app-link flag depends only on whether the key is present.
     */
    override fun getSource(): HashMap<String, Any?> {
            val data = HashMap<String, Any?>()
            data[getString(R.string.ct_source)] = offersBundle?.getString("key:page:source", "")
            data[getString(R.string.ct_is_opened_from_app_link)] = offersBundle?.containsKey("from:applink") ?: false
            return data
        }

    /**
     * Always hides the progress view; a null model or an empty message gives no dialog, only the
     * hidden progress.
     */
    override fun showError(errorModel: PeErrorModel?, tag: String?) {
        showProgressWithQuoteOnFragmentOnly(false)
        if (!TextUtils.isEmpty(errorModel?.errorMessage)) {
            Commons.showAlertDialog(requireActivity(), null, errorModel?.errorMessage, "Ok", "", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
        }
    }

    override fun onLoginRequired() {
        openAccountPicker()
    }

    override fun onSubPageChanged(position: Int) {
    }

    override fun onPauseFragment() {
    }

    override fun onResumeFragment() {
    }

    /**
     * Limits the picker to "com.google" accounts; the picked account's name comes back through
     * onActivityResult.
     */
    private fun openAccountPicker() {
        val accountPickerIntent = AccountPicker.newChooseAccountIntent(
            null,
            null,
            arrayOf("com.google"),
            false,
            null, null, null, null
        )
        // Request code 101 must match the check in onActivityResult, or the picked account's
        // e-mail is never passed to the adapter.
        startActivityForResult(accountPickerIntent, 101)
    }

    /**
     * Observing the offers data from the response object
     */
    private fun observeOffers() {
        // Called from resetLayout and from the scroll listener, so the first page and every later
        // page arrive through this one observer body.
        offersViewModel.fetchOffers().observe(viewLifecycleOwner, { combinedModel ->
            combinedModel?.let {
                // Every result, success or error, clears the loading-more flag, so the scroll
                // listener can ask for the next page again.
                offersViewModel.isLoadingMore().value = false
                showProgressWithQuoteOnFragmentOnly(false)
                offersAdapter?.setLoadingState(2)
                when {
                    // A response takes precedence over an error when the model carries both.
                    it.response != null -> {
                        val offers = combinedModel.response as OffersModel
                        renderOffers(offers)
                    }
                    it.errorModel != null -> {
                        val errorModel = it.errorModel!!
                        // The condition holds when the list is null or already has offers, and the
                        // error is a host or timeout failure; an empty list with a timeout keeps
                        // state 2.
                        if (offersViewModel.offersList().value?.isEmpty() != true && (errorModel.code == PeErrorCodes.UNKNOWN_HOST ||
                                    errorModel.code == PeErrorCodes.SOCKET_TIMEOUT)
                        ) {
                            offersAdapter?.setLoadingState(0)
                        }
                        // Clearing the switch flag after an error lets the next tag click pass the
                        // guard in onTagClicked.
                        offersViewModel.setTagSwitching(false)
                    }
                }
            }
        })
    }

    /**
     * Loads the offer tags, sets up the tags list when tags are available and then observes the offers
     */
    fun loadOffers() {
        // Skips the load when the fragment is not attached, because the progress view, the
        // lifecycle owner and the bindings need it.
        if (isAdded) {
            showProgressWithQuoteOnFragmentOnly(true)
            offersViewModel.fetchOfferTags().observe(viewLifecycleOwner, { combinedModel: CombinedModel<*>? ->
                val offerTagsList = if (combinedModel == null || combinedModel.response == null) null else (combinedModel.response as OfferTagsModel).offerTagsList

                // Presence is checked on offerTagsList, but the list stored and shown is
                // offerListTags, so tags are set up only when both are non-empty.
                if (offerTagsList != null && offerTagsList.isNotEmpty()) {
                    offersViewModel.tagsList().value = (if (combinedModel == null || combinedModel.response == null) null else (combinedModel.response as OfferTagsModel).offerListTags)
                    if (!offersViewModel.tagsList().value.isNullOrEmpty()) {
                        offersViewModel.preselectTag()
                        setupTagsList()
                    }
                } else {
                    binding.vNoTags.visibility = View.VISIBLE
                }
                // Runs in both branches, so offers are requested even when there are no tags to
                // show.
                resetLayout()
            })
        }
    }

    fun loadOffersWithAuth() {
        showProgressWithQuoteOnFragmentOnly(true)
        Commons.refreshUserDetails(WeakReference(requireActivity())) {
            showProgressWithQuoteOnFragmentOnly(false)
            // The subscription prompt shows only when the stored isEmailVerified value is exactly
            // 0; a missing value gives null, which is not 0.
            offersViewModel.setEmailSubscriptionVisible(PreferenceHelper.getInt("isEmailVerified")?.toInt() == 0)
            // If tags were already shown, only the offers for the current tag reload; otherwise
            // the whole tags-then-offers load runs.
            if (!offersViewModel.tagsList().value.isNullOrEmpty() && tagsAdapter != null) {
                clearOffers()
                offersAdapter?.setShowEmailSubscription(offersViewModel.isEmailSubscriptionVisible())
            } else {
                loadOffers()
            }

        }
    }

    fun setupViews() {
        offersBundle?.let {
            // Defaults to "", the same value onTagClicked stores for position 0 and the trackers
            // report as "all".
            offersViewModel.selectedTag().value = it.getString(
                "offers_pre_selected_filter",
                ""
            )
        }

        // Uses the configured text when present and the string resource as the fallback; the value
        // is cast to a String before display.
        val noOfferFoundText = Commons.getConfigValue(Commons.getOffersConfigObject(), "no_offers_found_text", getString(R.string.no_offer_available))
        noOfferFoundText?.let {
            binding.tvNoOffers.text = it as String?
        }

        loadOffersOrLogin()
    }

    /**
     * Loads the offers for a logged in user, otherwise loads them as a guest
     */
    private fun loadOffersOrLogin() {
        // Any non-empty token counts as logged in; the token itself is not checked here.
        val authToken: CharSequence? = PreferenceHelper.getString("AUTHTOKEN")
        if (!authToken.isNullOrEmpty()) {
            loadOffersWithAuth()
        } else {
            loadOffers()
        }
    }

    /**
     * Hides the banner, the offers list and the empty views and observes the offers again.
     */
    fun resetLayout() {
        // Every content view starts hidden so that renderOffers alone decides whether the list,
        // the empty text or the banner shows.
        showProgressWithQuoteOnFragmentOnly(true)
        binding.llNoOffersBannerView.visibility = View.GONE
        binding.rvOfferList.visibility = View.GONE
        binding.tvNoOffers.visibility = View.GONE
        binding.ivNoOffer.visibility = View.GONE
        observeOffers()
    }

    /**
     * Once user details arrive after a subscription, the prompt row is turned off in the adapter.
     */
    override fun onUserDetailsReceived(userDetails: UserDetailsModel?) {
        offersAdapter?.setShowEmailSubscription(false)
        showProgressWithQuoteOnFragmentOnly(false)
    }

    /**
     * Clearing offers and resetting tag and the recycler view
     */
    fun clearOffers() {
        // postValue delivers the null asynchronously on the main thread rather than at once.
        offersViewModel.nextPageUrl().postValue(null)
        val list = offersViewModel.offersList().value
        // Clears the ViewModel's list object in place, so the next renderOffers sees a previous
        // size of 0 and calls setOffers.
        list?.clear()
        offersAdapter?.setLoadMoreEnabled(false)
        resetLayout()
    }

    /**
     * The ViewModel must exist before setupViews reads it; the bus registration made here is
     * removed in onDestroy.
     */
    fun setupFragment() {
        offersViewModel = ViewModelProvider(this).get(OffersViewModel::class.java)
        setPageEvents(null, null)
        setupViews()
        EventBus.getBusInstance().register(this)
    }

    fun showTopBanner() {
        // Takes the first model whose tag matches the selected tag name, ignoring case, and that
        // has a banner image; the break stops after that one.
        val list = offersViewModel.emptyViewModels() ?: ArrayList()
        for (model in list) {
            if (!model.tag.isNullOrEmpty() && offersViewModel.selectedTagName().equals(model.tag, ignoreCase = true) &&
                !model.bannerImageUrl.isNullOrEmpty()
            ) {
                CustomBindings.bindImageUrlWithPlaceHolder(binding.ivNoOffersBanner, model.bannerImageUrl, 0)
                binding.tvNoOffersBannerHeading.text = model.title
                binding.tvNoOffersBannerHeading.visibility = if (model.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A click opens the deep link through ParseDeepLinkActivity; an empty link makes
                // the click do nothing.
                binding.ivNoOffersBanner.setOnClickListener {
                    if (!model.deeplink.isNullOrEmpty()) {
                        val intent =
                            Intent(requireActivity(), ParseDeepLinkActivity::class.java)
                        intent.data =
                            Uri.parse(model.deeplink)
                        intent.putExtra("inboxclicl_deep_linking", true)
                        intent.putExtra("dont_trigger_event", true)
                        requireActivity().startActivity(intent)
                    }
                }
                binding.llNoOffersBannerView.visibility = View.VISIBLE
                break
            }
        }
        // resetLayout has already hidden the banner, so when no model matched, the generic
        // no-offer image shows instead.
        binding.ivNoOffer.visibility =
            if (binding.llNoOffersBannerView.visibility != View.GONE) View.GONE else View.VISIBLE
    }

    /**
     * Setting up tags list using the recyclerview and scrolling to the selected tag
     */
    fun setupTagsList() {
        binding.vNoTags.visibility = View.GONE
        val recyclerView =binding.rvTags
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // tagsList is non-empty when loadOffers calls this; toMutableList copies references only,
        // so the isSelected changes that setTagSelected makes on the ViewModel's items also reach
        // the adapter's items.
        tagsAdapter = TagsAdapter(offersViewModel.tagsList().value!!.toMutableList(), this)
        recyclerView.adapter = tagsAdapter
        recyclerView.visibility = View.VISIBLE
        // Brings a preselected tag into view, for example one chosen by the launch bundle.
        recyclerView.smoothScrollToPosition(offersViewModel.selectedTagPosition())
    }

    /**
     * Selects the clicked tag if loading is enabled, no tag switch is in progress and the clicked tag is not the selected one
     *
     * @param tagsList the clicked tag
     * @param position position of the item in the list
     */
    override fun onTagClicked(tagsList: TagsListModel?, position: Int) {
        // Runs on every click, before the guard below decides whether the selection changes.
        offersViewModel.onTagClick()
        // For example, with tag 2 selected, clicking tag 2 does nothing, and clicking tag 4 during
        // a switch or while loading is disabled is ignored too.
        if (offersViewModel.selectedTagPosition() != position && !offersViewModel.isTagSwitching() && offersViewModel.isLoadingEnabled()) {
            offersViewModel.setTagSwitching(true)
            setTagSelected(false, offersViewModel.selectedTagPosition())
            setTagSelected(true, position)
            offersViewModel.setSelectedTagPosition(position)
            // Position 0 stores "", which the trackers report as the "all" tag.
            offersViewModel.selectedTag().value = if (position == 0) "" else tagsList?.header
            binding.cvScrollShadow.cardElevation = 0f
            // Clearing ends in resetLayout, which observes offers again for the newly selected
            // tag.
            clearOffers()
        }
    }

    /**
     * Tracking event for tag selection with the current tag and the number of offers displayed
     */
    fun trackOffersDisplayed() : Unit {
        val eventProperty = HashMap<String, Any?>()
        eventProperty[getString(R.string.ct_offer_tag_name)] = if (offersViewModel.selectedTag().value.isNullOrEmpty()) getString(R.string.all) else offersViewModel.selectedTag().value
        // With 6 entries and the subscription prompt visible the count is 5, with it hidden it is
        // 6, and an empty or null list reports 0.
        eventProperty[getString(R.string.ct_no_of_offers_displayed)] = if (offersViewModel.offersList().value!=null && offersViewModel.offersList().value!!.size > 0)
            if (offersViewModel.isEmailSubscriptionVisible()) {
                offersViewModel.offersList().value!!.size - 1
            } else offersViewModel.offersList().value?.size else 0
        AnalyticsManager.getInstance().trackEvent(
            eventProperty,
            getString(R.string.i_offer_tag)
        )
    }

    /**
     * Setting the current selected state of the tag
     *
     * @param selected Boolean to check condition that tag is selected or not
     * @param position position of the tag in the list
     */
    fun setTagSelected(selected: Boolean, position: Int) {
        // position must be within the tag list, or the indexed access throws; a null list makes
        // this a no-op.
        val tagList = offersViewModel.tagsList().value
        if (tagList != null) {
            tagList[position].isSelected = selected
            tagsAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Adds the offers from the response to the list; shows the offers list, or the empty views when there are no offers
     */
    private fun renderOffers(offers: OffersModel) {
        // Taken before the append, so the adapter update below can tell a first fill from a later
        // page.
        val previousSize = offersViewModel.offersList().value?.size ?: 0
        val newOffers = ArrayList<OffersData>()
        // Active offers come first and expired ones after them, in the order the response gives
        // them.
        if (!offers.offersDataModel?.activeOffersList.isNullOrEmpty()) {
            newOffers.addAll(offers.offersDataModel?.activeOffersList!!)
        }
        if (!offers.offersDataModel?.expiredOffersList.isNullOrEmpty()) {
            newOffers.addAll(offers.offersDataModel?.expiredOffersList!!)
        }
        if (offersViewModel.offersList().value == null) {
            offersViewModel.offersList().value = ArrayList()
        }
        offersViewModel.offersList().value?.addAll(newOffers)

        if (!offersViewModel.offersList().value.isNullOrEmpty()) {
            val offersList = binding.rvOfferList
            // The adapter, its layout manager and the scroll listener are set up together, once,
            // on the first non-empty result.
            if (offersAdapter == null) {
                offersAdapter = offersViewModel.offersList().value?.let {
                    OffersAdapter(
                        it,
                        this,
                        layoutId = R.layout.row_offer_listing,
                        showEmailSubscription = offersViewModel.isEmailSubscriptionVisible(),
                        isPaginationEnabled = true,
                        pageSource = pageEventName
                    )
                }
                offersAdapter?.setOnEmailSubscribedListener(this)
                offersAdapter?.setOnEmailSubmitListener(this)
                offersList.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                offersList.adapter = offersAdapter
                offersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Keeps the ViewModel informed whether scrolling has stopped.
                        offersViewModel.setScrollIdle(newState == RecyclerView.SCROLL_STATE_IDLE)
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        binding.cvScrollShadow.cardElevation =
                            if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) 0f else 14f
                        if (offersViewModel.isLoadingMore().value != true && layoutManager != null) {
                            val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                            // Loads the next page once the end of the list is reached
                            if (lastVisiblePosition == (offersViewModel.offersList().value?.size ?: -2)) {
                                if (!TextUtils.isEmpty(offersViewModel.nextPageUrl().value)) {
                                    // State 1 is set and loadingMore raised right after observing,
                                    // so later scroll events do not request the same page again.
                                    offersAdapter?.setLoadingState(1)
                                    observeOffers()
                                    offersViewModel.isLoadingMore().value = true
                                }
                            }
                        }
                    }
                })
            } else if (previousSize == 0) {
                offersAdapter?.setOffers(offersViewModel.offersList().value!!)
            } else if (offersViewModel.offersList().value?.size != previousSize) {
                offersAdapter?.addOffers(newOffers)
            }
            // Without a next-page URL, the adapter stays in state 2.
            if (offersViewModel.nextPageUrl().value.isNullOrEmpty()) {
                offersAdapter?.setLoadingState(2)
            }
            offersList.visibility = View.VISIBLE
        } else {
            binding.tvNoOffers.visibility = View.VISIBLE
            showTopBanner()
        }
        // Runs only after a tag switch, so tracking and the jump to the top happen once per
        // switch, not per page.
        if (offersViewModel.isTagSwitching()) {
            trackOffersDisplayed()
            offersViewModel.setTagSwitching(false)
            binding.rvOfferList.scrollToPosition(0)
        }
    }

    /**
     * Opens the offer details screen and tracks the click
     *
     * @param offer    Offer model containing the offer details
     * @param parentItemPosition position of the offer in the list
     */
    override fun onOfferClicked(offer: OffersData?, parentItemPosition: Int) {
        val bundle = Bundle()
        // Kotlin turns a null id into the text "null" here rather than an empty string.
        bundle.putString("key:offer:id", offer?.id.toString())
        bundle.putBoolean("should_hide_search_cart", false)
        bundle.putString("offerTag", offersViewModel.selectedTag().value)
        bundle.putString("pageSource", pageEventName)
        startActivity(OfferDetailsActivity.makeIntent(requireActivity(), bundle))
        trackOfferClick(offer, parentItemPosition)
    }

    private fun trackOfferClick(offer: OffersData?, position: Int) {
        val eventProperty = HashMap<String, Any?>()
        eventProperty[getString(R.string.ct_source)] = pageEventName
        eventProperty[getString(R.string.ct_destination)] = getString(R.string.p_view_offer_details)
        // Rank is 1-based, so the item at position 0 reports 1.
        eventProperty[getString(R.string.ct_rank)] = position + 1
        eventProperty[getString(R.string.ct_offername)] = offer?.title.toString()
        eventProperty[getString(R.string.ct_offercode)] = offer?.promoCode.toString()
        eventProperty[getString(R.string.ct_offer_id)] = offer?.id.toString()
        eventProperty[getString(R.string.ct_offer_tag_name)] = if (offersViewModel.selectedTag().value.isNullOrEmpty()) getString(R.string.all) else offersViewModel.selectedTag().value
        // Reported as valid only when isExpiredOffer is false; a null offer or a null flag reports
        // false.
        eventProperty[getString(R.string.ct_is_offer_valid)] = offer?.isExpiredOffer == false
        eventProperty[getString(R.string.ct_offer_expiring_in_days)] = offer?.expiry?.daysLeftToExpire
        AnalyticsManager.getInstance().trackEvent(
            eventProperty,
            getString(R.string.l_view_offer_details)
        )
    }

    /**
     * Passes the e-mail of the picked account to the offers adapter
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code 101 from openAccountPicker with RESULT_OK counts; a missing
        // account extra passes "".
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            offersAdapter?.setAccountEmail(data?.getStringExtra("authAccount") ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments without "bundle_offers" are ignored, so newInstance callers must include that
        // key for the bundle to take effect.
        if (arguments != null && arguments!!.containsKey("bundle_offers")) {
            offersBundle = arguments
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The base class inflates the layout from getResId and exposes the binding that is cast
        // here.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = viewDataBinding as FragmentOfferListingBinding
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in setupFragment, so login events can arrive after the view
        // is gone, which onUserStateChanged checks.
        EventBus.getBusInstance().unregister(this)
    }

    @Subscribe
    fun onUserStateChanged(userStateChangeEvent: UserStateChangeEvent) {
        // Logout events and events received while there is no view are ignored.
        if (userStateChangeEvent.isLoggedIn && view != null) {
            loadOffersWithAuth()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupFragment needs a host activity for requireActivity calls and the ViewModel setup.
        if (activity != null) {
            setupFragment()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        showProgressWithQuoteOnFragmentOnly(isLoading)
    }

    companion object {
        /**
         * The given bundle becomes the arguments as it is, so onCreate keeps it only if it
         * contains "bundle_offers".
         */
        fun newInstance(data: Bundle): Fragment {
            val fragment: Fragment = OfferListingFragment()
            fragment.arguments = data
            return fragment
        }
    }
}
