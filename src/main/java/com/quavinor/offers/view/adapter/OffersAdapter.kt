/*
 * Shows offer rows, an optional e-mail subscription card and a pagination footer from one list of
 * OffersData. The card lives inside the offers list itself, as an entry whose viewType names the
 * card layout. The footer is not in the list; getItemCount adds it after the last entry.
 * getItemViewType picks the layout per position, onCreateViewHolder maps it to one of three
 * holders, and the setters change the list or flags before notifying the affected range.
 */
package com.quavinor.offers.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel
import com.quavinor.neworderflow.emailsubscription.view.EmailSubscriptionView
import com.quavinor.offers.model.OffersData
import com.quavinor.offers.view.binding.OfferListBinding
import com.quavinor.offers.view.callback.OfferClickCallback
import com.quavinor.offers.view.callback.OfferClickListener
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.EmailSubscriptionViewBinding
import com.renvovia.rxpal.databinding.ItemProgressBarBinding
import com.renvovia.rxpal.databinding.RowOfferListingBinding

/**
 * The paged offers list: one row per offer (layoutId), the e-mail subscription card at the third
 * row when showEmailSubscription is set, and a footer row whose state setLoadingState sets (0 no
 * network, 1 loading, 2 hidden) when isPaginationEnabled.
 */
class OffersAdapter(
    private var offers: ArrayList<OffersData>,
    private val offerClickListener: OfferClickListener,
    private val layoutId: Int = R.layout.row_offer_listing,
    private var showEmailSubscription: Boolean = false,
    private val isPaginationEnabled: Boolean = false,
    private val pageSource: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 2, the hidden state, until setLoadingState is called.
     */
    private var loadingState = 2
    /**
     * Tells whether the footer row exists. setOffers resets it to isPaginationEnabled, and
     * setLoadMoreEnabled switches it.
     */
    private var loadMoreEnabled = isPaginationEnabled
    private var accountEmail: String? = null
    private var onEmailSubscribedListener: EmailSubscriptionView.OnEmailSubscribedListener? = null
    private var onEmailSubmitListener: EmailSubscriptionView.OnEmailSubmitListener? = null

    init {
        addEmailSubscriptionCard()
    }

    private fun addEmailSubscriptionCard() {
        // The check stops a list that already holds a card, such as one handed back through
        // setOffers, from getting a second one. Index 2 is the third row.
        if (showEmailSubscription && offers.none { it.viewType == R.layout.email_subscription_view }) {
            Commons.insertEmailSubscriptionCardInListing(offers, 2)
        }
    }

    fun setOffers(offers: ArrayList<OffersData>) {
        // The adapter keeps the given list object, so its own edits, such as adding or removing
        // the card, also change the caller's list.
        this.offers = offers
        addEmailSubscriptionCard()
        loadMoreEnabled = isPaginationEnabled
        notifyDataSetChanged()
    }

    /**
     * The offers must already be at the end of the adapter's list (the list is shared with the
     * view model); only the change is announced.
     */
    fun addOffers(newOffers: List<OffersData>) {
        // For example, after 10 offers are appended to a list of 12 the size is 22, so rows 12 to
        // 21 are announced.
        notifyItemRangeInserted(offers.size - newOffers.size, newOffers.size)
    }

    fun setLoadingState(state: Int) {
        loadingState = state
        // itemCount - 1 is the footer only while the footer exists, hence the guard. Otherwise
        // only the stored state changes, and it shows at the next bind.
        if (loadMoreEnabled) notifyItemChanged(itemCount - 1)
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
        notifyDataSetChanged()
    }

    fun setShowEmailSubscription(show: Boolean) {
        showEmailSubscription = show
        if (!show) {
            // Every card entry is removed from the shared list before the whole list is redrawn.
            offers.removeAll { it.viewType == R.layout.email_subscription_view }
        } else {
            addEmailSubscriptionCard()
        }
        notifyDataSetChanged()
    }

    fun setOnEmailSubscribedListener(listener: EmailSubscriptionView.OnEmailSubscribedListener) {
        onEmailSubscribedListener = listener
    }

    fun setOnEmailSubmitListener(listener: EmailSubscriptionView.OnEmailSubmitListener) {
        onEmailSubmitListener = listener
    }

    /**
     * The address picked from the phone's accounts, for the subscription card.
     */
    fun setAccountEmail(email: String) {
        accountEmail = email
        // The card is found by its viewType. With no card in the list, the address is only kept
        // for a later bind.
        val cardPosition = offers.indexOfFirst { it.viewType == R.layout.email_subscription_view }
        if (cardPosition >= 0) notifyItemChanged(cardPosition)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The footer check comes first because position offers.size has no list entry. With 5
            // entries and load-more enabled, position 5 is the footer.
            loadMoreEnabled && position == offers.size -> R.layout.item_progress_bar
            offers[position].viewType == R.layout.email_subscription_view -> R.layout.email_subscription_view
            else -> layoutId
        }
    }

    override fun getItemCount(): Int = offers.size + if (loadMoreEnabled) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_progress_bar -> ProgressHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_progress_bar, parent, false)
            )
            R.layout.email_subscription_view -> EmailSubscriptionHolder(
                DataBindingUtil.inflate(inflater, R.layout.email_subscription_view, parent, false)
            )
            else -> OfferHolder(DataBindingUtil.inflate(inflater, layoutId, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OfferHolder -> holder.bind(offers[position], position)
            is EmailSubscriptionHolder -> holder.bind()
            is ProgressHolder -> holder.bind(loadingState)
        }
    }

    inner class OfferHolder(private val binding: RowOfferListingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(offer: OffersData, position: Int) {
            binding.setOffersData(offer)
            // position is the index in offers, which counts the card row, so an offer after the
            // card is reported one higher than its rank among offers.
            binding.setPosition(position)
            // A fresh callback and click listener are set on every bind, so a recycled row never
            // acts on the offer it showed before.
            binding.setCallback(object : OfferClickCallback {
                override fun onClick(offersData: OffersData, position: Int) {
                    offerClickListener.onOfferClicked(offersData, position)
                }

                override fun onSeeAllClick(position: Int) {}
            })
            binding.tvCopyCode.setOnClickListener {
                OfferListBinding.copyCodeAndContinue(offer, binding.root.context, true, pageSource, position)
            }
            binding.executePendingBindings()
        }
    }

    inner class EmailSubscriptionHolder(private val binding: EmailSubscriptionViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The remembered account address is pushed into the card on each bind, so a card
            // redrawn after setAccountEmail shows it.
            accountEmail?.let { binding.esvOfferListing.onActivityResult(it) }
            binding.esvOfferListing.setEmailSubscriptionListener(object : EmailSubscriptionView.EmailSubscriptionListener {
                override fun onSuccess(userDetailsModel: UserDetailsModel?) {
                    // Subscription success goes to the listener set through
                    // setOnEmailSubscribedListener, if there is one.
                    onEmailSubscribedListener?.onUserDetailsReceived(userDetailsModel)
                }
            })
            binding.executePendingBindings()
        }
    }

    /**
     * Nested rather than inner, since it needs only the state handed to bind.
     */
    class ProgressHolder(private val binding: ItemProgressBarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(state: Int) {
            binding.setLoaderStatus(state)
            binding.executePendingBindings()
        }
    }
}
