/*
 * Shows a list of GenericItemModel products in one of four row layouts, chosen once by the
 * constructor's type rather than per item, so every row in one adapter uses the same layout.
 * onCreateViewHolder maps type to a layout and a holder subclass. onBindViewHolder delegates to
 * that holder's bind, which casts the generic binding to its concrete class and fills it from the
 * shared, mutable data list. Each row binding receives the adapter itself as a callback, and
 * onItemClicked is the adapter's click entry point. appendNewResponse grows the same list in place
 * and notifies only the inserted range.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.interfaces.ProductDetailsListener
import com.quavinor.interfaces.SimilarItemClickListener
import com.quavinor.models.GenericItemModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowBackInStockBinding
import com.renvovia.rxpal.databinding.RowPreviouslyBrowsedBinding
import com.renvovia.rxpal.databinding.RowPreviouslyBrowsedPdpBinding
import com.renvovia.rxpal.databinding.RowSimilarProductsBinding

/**
 * [BrowsedAdapter] displays a list of [GenericItemModel]s for user's recently Browsed List
 * Simple adapter and ViewHolder implementation given the simplicity in the view logic
 */
class BrowsedAdapter(var isFromHome: Boolean, var data: ArrayList<GenericItemModel>,
                          private val type: Int, private val productDetailsListener: ProductDetailsListener, val medicineUnitCTAListener: MedicineUnitCTA.MedicineUnitCTAListener?,
                          val similarItemClickListener: SimilarItemClickListener?,
                          var isFromCart: Boolean = false,
                          private val block: ((position: Int) -> Unit)?) : RecyclerView.Adapter<BrowsedAdapter.BrowsedViewHolder>() {


    /**
     * Common base so onBindViewHolder can call bind without knowing which of the four layouts was
     * inflated for this adapter.
     */
    abstract inner class BrowsedViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(position: Int)
    }

    inner class RectViewHolder(private val binding: ViewDataBinding) : BrowsedViewHolder(binding) {
        override fun bind(position: Int) {
            // The cast holds only because onCreateViewHolder pairs this holder with
            // row_back_in_stock for type 2; pairing it with any other layout would throw
            // ClassCastException on the first bind.
            binding as RowBackInStockBinding
            binding.item = data[position]
            binding.browsedAdapterCallback = this@BrowsedAdapter
            binding.position = position
            binding.viewAtc.setIsFromFBTComponent(true)
            binding.viewAtc.setIsFromBrowsing(true)
            binding.isFromBottomSheet = true
            binding.ctaCallback = medicineUnitCTAListener
            // Pushes the variables set above to the views now rather than on the next frame, so
            // they are in place before paintMedicineUnitCTA runs.
            binding.executePendingBindings()
            binding.viewAtc.paintMedicineUnitCTA()
        }
    }

    inner class SimilarItemsSquareViewHolder(private val binding: ViewDataBinding) : BrowsedViewHolder(binding) {
        override fun bind(position: Int) {
            // No executePendingBindings here, so the new product and position reach the views on
            // the next binding pass.
            binding as RowSimilarProductsBinding
            binding.product = data[position]
            binding.adapterCallback = this@BrowsedAdapter
            binding.position = position
        }
    }

    inner class SquareViewHolder(private val binding: ViewDataBinding) : BrowsedViewHolder(binding) {
        override fun bind(position: Int) {
            binding as RowPreviouslyBrowsedBinding
            binding.product = data[position]
            binding.adapterCallback = this@BrowsedAdapter
            binding.position = position
            binding.isFromHome = isFromHome
            // On the home screen the CTA and quantity controls are hidden; otherwise this flag is
            // not touched by this method.
            if (isFromHome)
                binding.hideCTAsAndQuantity = true
            binding.similarItemClickListener = similarItemClickListener
            binding.ctaCallback = medicineUnitCTAListener
            binding.viewAtc.setShouldShowQuantityPicker(true)
            binding.browsedAdapterCallback = this@BrowsedAdapter
            binding.executePendingBindings()
            binding.viewAtc.paintMedicineUnitCTA()
        }
    }

    inner class SquareViewHolderPDP(private val binding: ViewDataBinding) : BrowsedViewHolder(binding) {
        override fun bind(position: Int) {
            binding as RowPreviouslyBrowsedPdpBinding
            binding.product = data[position]
            binding.adapterCallback = this@BrowsedAdapter
            binding.position = position
            binding.ctaCallback = medicineUnitCTAListener
            binding.similarItemClickListener = similarItemClickListener
            binding.browsedAdapterCallback = this@BrowsedAdapter
            binding.isFromCart = isFromCart
            binding.isHideRatingCount = true
            binding.executePendingBindings()
            // Inside this branch isFromCart is true, so the quantity picker is always turned off.
            // The CTAs are hidden only when no medicineUnitCTAListener was supplied. Outside the
            // cart this method paints no CTA.
            if (isFromCart) {
                binding.hideCTAsAndQuantity = medicineUnitCTAListener == null
                binding.viewAtc.setIsFromFBTComponent(true)
                binding.viewAtc.showAddCta(true)
                binding.viewAtc.setShouldShowQuantityPicker(!isFromCart)
                binding.viewAtc.paintMedicineUnitCTA()
            }
        }
    }

    /**
     * The adapter's type, not viewType, picks the layout: 1 gives row_previously_browsed, 4 the
     * PDP row, 2 back in stock, 3 similar products. Any other value throws IllegalStateException,
     * but only when the first row is created, so an unknown type goes unnoticed while the list is
     * empty.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowsedViewHolder {
        return when (type) {
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_previously_browsed, parent, false)
                SquareViewHolder(binding)
            }

            4 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_previously_browsed_pdp, parent, false)
                SquareViewHolderPDP(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_back_in_stock, parent, false)
                RectViewHolder(binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_similar_products, parent, false)
                SimilarItemsSquareViewHolder(binding)
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    override fun onBindViewHolder(holder: BrowsedViewHolder, position: Int) = holder.bind(position)

    /**
     * Caps the home previously-browsed strip at four rows without trimming data. Example: 7 items
     * with type 1 and isFromHome gives 4; the same 7 items with type 4, or with isFromHome false,
     * gives 7.
     */
    override fun getItemCount(): Int {
        return if (data.size > 4 && type == 1 && isFromHome)
            4
        else data.size
    }

    /**
     * The optional block receives the position first; then the listener gets the clicked view, the
     * item and the same position.
     */
    fun onItemClicked(v: View, genericItemModel: GenericItemModel, position: Int) {
        block?.invoke(position)
        productDetailsListener.onProductClick(v, genericItemModel, position)
    }

    /**
     * A null list is ignored. Otherwise the items are appended at the end and the range starts at
     * the old size: 5 existing items plus 3 new ones gives notifyItemRangeInserted(5, 3).
     */
    fun appendNewResponse(listData: ArrayList<GenericItemModel>?) {
        listData?.apply {
            val previousDataSize: Int = data.size
            data.addAll(this)
            notifyItemRangeInserted(previousDataSize, this.size)
        }
    }
}
