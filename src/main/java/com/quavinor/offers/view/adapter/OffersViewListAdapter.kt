/*
 * Shows a list of offers in a RecyclerView, in one of several row layouts, with optional extra
 * cards. getItemViewType picks a layout resource id for each position, onCreateViewHolder inflates
 * the matching data-binding layout into a holder, and onBindViewHolder binds the offer at that
 * index. getItemCount limits the offers shown to maxOffersToShowInList and adds one slot when
 * showLoadMore is set; the last position can become a see-all card or a progress row. List entries
 * whose viewType is the email subscription layout are shown as a subscription card, and that
 * card's holder forwards its events to the adapter's public listener fields.
 */
package com.quavinor.offers.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel
import com.quavinor.neworderflow.emailsubscription.view.EmailSubscriptionView
import com.quavinor.offers.model.OffersData
import com.quavinor.offers.view.binding.OfferListBinding
import com.quavinor.offers.view.callback.OfferClickCallback
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.EmailSubscriptionViewBinding
import com.renvovia.rxpal.databinding.ItemProgressBarBinding
import com.renvovia.rxpal.databinding.OfferListRowHorizontalBinding
import com.renvovia.rxpal.databinding.RowOfferListingBinding
import com.renvovia.rxpal.databinding.RowPdpOffersBinding
import com.renvovia.rxpal.databinding.RowSeeAllBinding
import kotlin.math.min

/**
 * offerViewType is the layout id used for every ordinary offer row; onCreateViewHolder treats any
 * value other than the three offer layouts and the two card layouts as the progress row.
 */
class OffersViewListAdapter(
    private var mActiveOffers: List<OffersData>,
    private val offerClickCallback: OfferClickCallback,
    private var maxOffersToShowInList: Int? = null,
    private val offerViewType: Int,
    private var showEmailSubscriptionCard: Boolean = false,
    private val showViewAllCard: Boolean = false,
    private var showLoadMore: Boolean = false,
    private var pageSource: String? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var emailPickListener: EmailSubscriptionView.EmailPickerListener? = null
    var emailSubscriptionListener: EmailSubscriptionView.EmailSubscriptionListener? = null
    /**
     * Once this is true, later calls to addEmailSubscriptionInList skip the insertion, and this
     * includes the call from setActiveOffersList.
     */
    private var isSubscriptionCardAdded: Boolean = false
    var shouldRedirectToDeeplink: Boolean? = null
        private set
    private var emailSubscriptionCardPosition: Int? = null
    private var subscriptionEmail: String? = null
    /**
     * Passed unchanged to ProgressHolder.bindProgress as the loader status each time the progress
     * row is bound.
     */
    var loadMore: Int = 2
    /**
     * Evaluated once at construction, so it holds the starting value of showLoadMore and adds
     * either 0 or 1 to getItemCount.
     */
    private val loader: Int =
        if (showLoadMore) 1 else 0

    /**
     * Runs after the property initializers, so isSubscriptionCardAdded is already false when the
     * Commons helper is handed the list and 2.
     */
    init {
        addEmailSubscriptionInList()
    }


    fun addEmailSubscriptionInList() {
        if (showEmailSubscriptionCard && !isSubscriptionCardAdded) {
            Commons.insertEmailSubscriptionCardInListing(mActiveOffers, 2)
            isSubscriptionCardAdded = true
        }
    }

    /**
     * The order of checks matters: the see-all card takes the last position before the progress
     * row does, and only when there are more offers than the limit. A null limit counts as 0, so
     * then any non-empty list qualifies. For example, with 10 offers, a limit of 4 and no loader,
     * itemCount is 4, and position 3 becomes the see-all card instead of the fourth offer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showViewAllCard && (itemCount - 1) == position && mActiveOffers.size > (maxOffersToShowInList
                ?: 0)
        ) {
            R.layout.row_see_all
        } else if (showLoadMore && ((itemCount - 1) == position)) {
            R.layout.item_progress_bar
        } else if (showEmailSubscriptionCard && (mActiveOffers[position].viewType == R.layout.email_subscription_view)) {
            R.layout.email_subscription_view
        } else {
            offerViewType
        }
    }

    /**
     * Binds the loader status into the progress layout and runs the binding at once, so the row is
     * up to date before it is drawn.
     */
    class ProgressHolder(private val binding: ItemProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindProgress(viewType: Int) {
            binding.setLoaderStatus(viewType)
            binding.executePendingBindings()
        }
    }


    /**
     * Each view type maps to its own binding class and holder. The final branch inflates viewType
     * itself as the progress binding, which covers item_progress_bar.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.offer_list_row_horizontal) {
            val cardBinding = DataBindingUtil.inflate<OfferListRowHorizontalBinding>(
                LayoutInflater.from(parent.context),
                R.layout.offer_list_row_horizontal,
                parent,
                false
            )
            OfferHorizontalViewHolder(cardBinding)
        } else if (viewType == R.layout.row_pdp_offers) {
            val cardBinding = DataBindingUtil.inflate<RowPdpOffersBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_pdp_offers,
                parent,
                false
            )
            OfferVerticalViewHolder(cardBinding)
        } else if (viewType == R.layout.row_offer_listing) {
            val cardBinding = DataBindingUtil.inflate<RowOfferListingBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_offer_listing,
                parent,
                false
            )
            OfferListViewHolder(cardBinding)
        } else if (viewType == R.layout.email_subscription_view) {
            val cardBinding = DataBindingUtil.inflate<EmailSubscriptionViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.email_subscription_view,
                parent,
                false
            )
            OfferListEmailSubscriptionViewHolder(cardBinding)
        } else if (viewType == R.layout.row_see_all) {
            val cardBinding = DataBindingUtil.inflate<RowSeeAllBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_see_all,
                parent,
                false
            )
            OfferViewHolderSeeAll(cardBinding)
        } else {
            ProgressHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Each cast depends on onCreateViewHolder having built the matching holder for the same view
     * type. Only the progress branch reads no entry from mActiveOffers.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (this.getItemViewType(i) == R.layout.offer_list_row_horizontal) {
            (holder as OfferHorizontalViewHolder).bindOfferItem(
                mActiveOffers[i]
            )
        } else if (this.getItemViewType(i) == R.layout.row_pdp_offers) {
            (holder as OfferVerticalViewHolder).bindOfferItem(
                mActiveOffers[i]
            )
        } else if (this.getItemViewType(i) == R.layout.row_offer_listing) {
            (holder as OfferListViewHolder).bindOfferItem(
                mActiveOffers[i], i
            )
        } else if (this.getItemViewType(i) == R.layout.email_subscription_view) {
            (holder as OfferListEmailSubscriptionViewHolder)
                .bindEmailSubscriptionView(i)
        } else if (this.getItemViewType(i) == R.layout.row_see_all) {
            (holder as OfferViewHolderSeeAll).bindOfferItem()
        } else {
            (holder as ProgressHolder).bindProgress(loadMore)
        }
    }

    /**
     * Returning number of items depending upon maxOffersToShowInList
     */
    override fun getItemCount(): Int {
        // For example, 10 offers with a limit of 4 and the loader on gives min(10, 4) + 1 = 5
        // items. A null limit gives 10 + 1 = 11.
        return if (maxOffersToShowInList != null) {
            min(mActiveOffers.size, maxOffersToShowInList ?: 0) + loader
        } else {
            mActiveOffers.size + loader
        }
    }

    fun setActiveOffersList(activeOffersList: List<OffersData>) {
        mActiveOffers = activeOffersList
        addEmailSubscriptionInList()
        notifyDataSetChanged()
    }

    /**
     * Adds nothing to mActiveOffers itself. The caller must already have appended offersList to
     * the list this adapter holds, so that the inserted range is the last size entries. For
     * example, a list that is now 30 long after adding 10 offers reports an insertion at positions
     * 20 to 29.
     */
    fun appendOffersToList(offersList: MutableList<OffersData>) {
        val size = offersList.size
        notifyItemRangeInserted(mActiveOffers.size - size, size)
    }

    /**
     * use when we want to show subset of total offers
     */
    fun setMaxOffersToShow(maxOffers: Int) {
        // Triggers a full refresh because the item count and the type of the last slot both depend
        // on the limit.
        this.maxOffersToShowInList = maxOffers
        notifyDataSetChanged()
    }

    /**
     * A null value here makes the copy-code click in OfferListViewHolder fall back to true.
     */
    fun shouldRedirectToDeeplink(shouldRedirect: Boolean?) {
        shouldRedirectToDeeplink = shouldRedirect
    }

    inner class OfferHorizontalViewHolder(private var binding: OfferListRowHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindOfferItem(active: OffersData) {
            binding.setOffer(active)
            binding.setCallback(offerClickCallback)
            // Reads the position at bind time so the layout's callback can report which row was
            // clicked.
            binding.setPosition(adapterPosition)
            binding.executePendingBindings()
        }

    }

    inner class OfferVerticalViewHolder(private var binding: RowPdpOffersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindOfferItem(active: OffersData) {
            binding.setOffer(active)
            binding.setCallback(offerClickCallback)
            binding.setPosition(adapterPosition)
            binding.executePendingBindings()
        }

    }

    inner class OfferViewHolderSeeAll(private var binding: RowSeeAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindOfferItem() {
            binding.setPosition(adapterPosition)
            binding.setCallback(offerClickCallback)
            binding.executePendingBindings()
        }

    }

    inner class OfferListViewHolder(private var binding: RowOfferListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindOfferItem(active: OffersData, position: Int) {
            binding.setOffersData(active)
            binding.setCallback(offerClickCallback)
            binding.setPosition(adapterPosition)
            // The listener is set again on every bind so it holds the offer and the index of this
            // bind, not those of a recycled row.
            binding.tvCopyCode.setOnClickListener {
                (active).apply {
                    OfferListBinding.copyCodeAndContinue(
                        this,
                        binding.root.context,
                        shouldRedirectToDeeplink ?: true,
                        pageSource,
                        position
                    )
                }
            }
            binding.executePendingBindings()
        }
    }

    inner class OfferListEmailSubscriptionViewHolder(internal var binding: EmailSubscriptionViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindEmailSubscriptionView(position: Int) {
            // These anonymous listeners read the adapter's listener fields only when an event
            // fires, so listeners assigned after binding still receive events.
            binding.esvOfferListing.setEmailPickerListener(object :
                EmailSubscriptionView.EmailPickerListener {
                override fun onPickClick() {
                    emailPickListener?.onPickClick()
                }
            })

            binding.esvOfferListing.setEmailSubscriptionListener(object :
                EmailSubscriptionView.EmailSubscriptionListener {
                override fun onStart(showLoader: Boolean) {
                    emailSubscriptionListener?.onStart(showLoader)
                }

                override fun onError(errorModel: PeErrorModel?, tagLine: String?) {
                    emailSubscriptionListener?.onError(errorModel, tagLine)
                }

                override fun onSuccess(userDetailsModelResponse: UserDetailsModel?) {
                    emailSubscriptionListener?.onSuccess(userDetailsModelResponse)
                    // Keeps the subscribed email on the adapter, so a later rebind of the card
                    // passes it back to the view through onActivityResult below.
                    subscriptionEmail = userDetailsModelResponse?.data?.profileEmail
                    triggerSubscriptionEvent(binding.root.context)
                }
            })

            if (subscriptionEmail != null) {
                binding.esvOfferListing.onActivityResult(subscriptionEmail)
            }

            emailSubscriptionCardPosition = position
            binding.executePendingBindings()
        }
    }

    /**
     * Sends the event named by i_subscribe_offer with the page source and the subscribed email,
     * under keys taken from string resources. Either value may be null.
     */
    fun triggerSubscriptionEvent(context: Context) {
        val hashMap = hashMapOf<String, Any?>(
            context.getString(R.string.ct_source) to pageSource,
            context.getString(R.string.ct_email_id) to subscriptionEmail
        )
        CleverTapManager.getInstance().makeCleverTapEvent(
                hashMap,
                context.getString(R.string.i_subscribe_offer)
        )
    }
}
