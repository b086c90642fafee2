/*
 * Binds each VariantSelection to a row_variant row and reports the GenericItemModel of a tapped
 * row through SelectedVariantListener. The adapter keeps no selection state of its own: whether a
 * row looks selected comes from the VariantSelection it is given, and it never changes the list.
 */
package com.quavinor.dialogue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.GenericItemModel
import com.quavinor.models.VariantSelection
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowVariantBinding

class ProductVariantSelectionAdapter(
    private val list: List<VariantSelection>,
    private val selectedVariantListener: SelectedVariantListener
) : RecyclerView.Adapter<ProductVariantSelectionAdapter.ProductVariantViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProductVariantViewHolder {
        val binding = DataBindingUtil.inflate<RowVariantBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.row_variant, viewGroup, false
        )
        return ProductVariantViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ProductVariantViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ProductVariantViewHolder(val binding: RowVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled row reports the item it now
         * shows, not the one it showed before. A null item is still bound, but its taps do
         * nothing.
         */
        fun bind(item: VariantSelection?) {
            binding.item = item
            binding.rowQuantity.setOnClickListener {
                item?.let {
                    selectedVariantListener.selectedVariant(it.item)
                }
            }
            binding.executePendingBindings()
        }
    }

    interface SelectedVariantListener {
        fun selectedVariant(responseModel: GenericItemModel)
    }
}
