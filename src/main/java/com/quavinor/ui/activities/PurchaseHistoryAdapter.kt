/*
 * Backs the purchase history RecyclerView with one row per order, followed by a single footer row
 * whose status the activity sets through setLoadMoreStatus. View types are the layout resource ids
 * themselves, so onCreateViewHolder inflates by type. Each order row holds a nested medicine list
 * that shows two items until the user expands it. The expanded flag lives on the order model, so
 * rebinding a recycled row restores it. appendOffersToList only notifies, so the caller must
 * already have added the rows to the list object the adapter holds.
 */
package com.quavinor.ui.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.interfaces.OrderCardItemListener
import com.quavinor.models.HomeCardsModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ItemProgressBarBinding
import com.renvovia.rxpal.databinding.RowMlPurchaseHistoryBinding

class PurchaseHistoryAdapter(
    private var mlOrdersList: List<HomeCardsModel.CardsData>,
    private val orderCardItemListener: OrderCardItemListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Number of medicines shown while a card is collapsed; cards with this many or fewer medicines
     * show no view-more strip.
     */
    val maxItemsToShowInFirstFold = 2 // number of items that will show before view more
    /**
     * Current footer status, one of the companion constants; it starts as COMPLETED.
     */
    private var loadMore = COMPLETED
    /**
     * Used as the count of footer rows, so the footer always occupies the last position.
     */
    private val loader: Int = LOADER

    companion object {
        const val LOADER = 1
        const val COMPLETED = 2
        const val FAILED = 0
    }

    /**
     * Any type other than the order row is inflated as its own layout, and getItemViewType only
     * produces the progress bar as that other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.row_ml_purchase_history) return OrderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_ml_purchase_history,
                parent,
                false
            )
        )
        else return ProgressHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (R.layout.row_ml_purchase_history == getItemViewType(position))
            (holder as OrderViewHolder).bindOfferItem(mlOrdersList[position], position)
        else (holder as ProgressHolder).bindProgress(loadMore)
    }

    /**
     * Always one more than the order count, so an empty list still has the footer.
     */
    override fun getItemCount(): Int {
        return mlOrdersList.size + loader
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < mlOrdersList.size)
            R.layout.row_ml_purchase_history else return R.layout.item_progress_bar
    }

    /**
     * Replaces the held list and redraws every row.
     */
    fun setMedicineOrdersList(updatedOrdersList: List<HomeCardsModel.CardsData>) {
        mlOrdersList = updatedOrdersList
        notifyDataSetChanged()
    }

    /**
     * Announces the last n rows as new, where n is the size of the given list; e.g. a list grown
     * from 10 to 15 with 5 new orders gives an insertion at 10 with a count of 5. The held list
     * must already contain those rows.
     */
    fun appendOffersToList(ordersList: List<HomeCardsModel.CardsData>) {
        val oldSize = ordersList.size
        notifyItemRangeInserted(mlOrdersList.size - oldSize, oldSize)
    }

    fun setLoadMoreStatus(loadMore: Int) {
        this.loadMore = loadMore
        // itemCount minus the footer is the footer's index, which equals the order count.
        notifyItemChanged(itemCount - loader)
    }

    inner class OrderViewHolder(var binding: RowMlPurchaseHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindOfferItem(order: HomeCardsModel.CardsData, position: Int) {
            // Orders with null or empty medicines bind the order without a medicine list.
            if (order.medicines.isNullOrEmpty()) {
                binding.run {
                    data = order
                    cardPosition = position
                    cardClick = orderCardItemListener
                    rvOrderMedicines.adapter = null
                    executePendingBindings()
                }
                showHideView(View.GONE)
            }
            order.medicines?.let {
                if (it.isNotEmpty()) {
                    binding.run {
                        data = order
                        cardPosition = position
                        cardClick = orderCardItemListener
                        // Collapsed cards limit the nested adapter to the first two medicines;
                        // expanded cards show all of them.
                        val adapter = PurchaseMedicineListAdapter(order.medicines, if (order.isCardExpanded) order.medicines.size else maxItemsToShowInFirstFold)
                        with(rvOrderMedicines) {
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                            this.adapter = adapter
                            isNestedScrollingEnabled = false
                        }
                        setViewMoreStrip(order)
                        // The strip is hidden when there are two or fewer medicines, since nothing
                        // more could be shown.
                        showHideView(if (order.medicines.size <= maxItemsToShowInFirstFold) View.GONE else View.VISIBLE)
                        vViewMore.setOnClickListener {
                            // Rotates relative to the current angle for the animation, while
                            // setViewMoreStrip sets the absolute angle on each bind.
                            ivArrow.animate().rotationBy(180f)
                            // Flips the flag on the order model, then updates the text and the
                            // nested adapter's item count to match.
                            if (order.isCardExpanded) {
                                order.isCardExpanded = false
                                tvCount.text = getViewMoreText(order.medicines.size)
                                adapter.setItemToShow(maxItemsToShowInFirstFold)
                            } else {
                                order.isCardExpanded = true
                                adapter.setItemToShow(order.medicines.size)
                                tvCount.text = root.context.getString(R.string.show_less)
                            }
                        }
                        executePendingBindings()
                    }
                }
            }
        }

        fun showHideView(visibility: Int) {
            binding.run {
                tvCount.visibility = visibility
                ivArrow.visibility = visibility
                vViewMore.visibility = visibility
            }
        }

        fun setViewMoreStrip(data: HomeCardsModel.CardsData) {
            binding.run {
                // Absolute rotation, so the arrow matches the card's state whatever angle the
                // view already has.
                ivArrow.animate().cancel()
                ivArrow.rotation = if (data.isCardExpanded) 180f else 0f
                tvCount.text = if (data.isCardExpanded) {
                    root.context.getString(R.string.show_less)
                } else {
                    getViewMoreText(data.medicines.size)
                }
            }
        }

        fun getViewMoreText(size: Int): String {
            // Shows the count beyond the first fold; e.g. 5 medicines gives "+3 more".
            return "+" + (size - maxItemsToShowInFirstFold) + " more"
        }
    }

    inner class ProgressHolder(val binding: ItemProgressBarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindProgress(status: Int) {
            // Passes the status to the layout's loaderStatus variable; executePendingBindings
            // applies it at once.
            binding.loaderStatus = status
            binding.executePendingBindings()
        }
    }
}
