/*
 * Shows diagnostic product cards in a grid layout and opens a product detail screen on tap. Rows
 * are bound through generic data binding variables, so the layout only has to declare pricePrefix,
 * product, position and adapterCallback. Each holder is its own AdapterItemClick: a click first
 * reports the index to block, then starts DiagnosticPDPReactActivity with the item's type and id.
 * The product list grows through appendNewResponse or is replaced by updateProducts.
 */
package com.quavinor.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.diagnostics.ui.DiagnosticPDPReactActivity
import com.quavinor.models.DiagnosticsOtcProductListModel
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R

class OtcListDiagnosticsAdapter(
    var products: ArrayList<DiagnosticsOtcProductListModel>,
    val mContext: Context,
    private val categoryId: String?,
    private val categoryName: String?,
    private val otcListTypeVariant: Int,
    private val pageSource: String?,
    private val block: ((index: Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly; all rows use the one grid layout.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context), viewType,
                viewGroup, false
            )

        return OtcListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OtcListViewHolder)
            holder.bindOtcListing(position)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.row_otc_grid_diagnostic_list
    }

    override fun getItemCount(): Int {
        return products.size
    }

    fun appendNewResponse(
        list: ArrayList<DiagnosticsOtcProductListModel>?
    ) {
        list?.let {
            // The old size is the start of the inserted range. With 20 products and 10 new ones,
            // this gives notifyItemRangeInserted(20, 10). A null list changes nothing.
            val size = products.size
            products.addAll(list)
            notifyItemRangeInserted(size,list.size)
        }
    }

    fun updateProducts(products: ArrayList<DiagnosticsOtcProductListModel>?) {
        if (products != null) {
            // The caller's list object is kept as it is, so later appends add to that same list.
            this.products = products
            notifyDataSetChanged()
        }
    }

    inner class OtcListViewHolder(val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root),
        AdapterItemClick {

        fun bindOtcListing(bindPos: Int) {
            // A discounted product, with maxDiscountPercent above 0, shows no prefix. Otherwise
            // the price is labelled with the mrp string.
            val pricePrefix =
                if (products[bindPos].maxDiscountPercent > 0) ""
                else binding.root.context.getString(R.string.mrp)

            // Generated data binding variable ids of the row layout
            binding.setVariable(BR.pricePrefix, pricePrefix)
            binding.setVariable(BR.product, products[bindPos])
            binding.setVariable(BR.position, bindPos)
            binding.setVariable(BR.adapterCallback, this)
            binding.executePendingBindings()
        }

        override fun onItemClick(
            view: View,
            product: DiagnosticsOtcProductListModel,
            position: Int
        ) {
            block?.invoke(position)
            val bundle = Bundle()
            bundle.putString("diag_item_type", product.itemType)
            // The item type and the id both travel as strings in the bundle passed to makeIntent.
            bundle.putString("diag_item_id", product.itemId.toString())
            mContext.startActivity(
                DiagnosticPDPReactActivity.makeIntent(
                    mContext,
                    bundle, pageSource,
                    false
                )
            )
        }
    }

    interface AdapterItemClick {
        fun onItemClick(
            view: View,
            product: DiagnosticsOtcProductListModel,
            position: Int
        )
    }
}
