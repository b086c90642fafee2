/*
 * Binds each promo code to a row with its code, its position and whether a read-more link applies,
 * then sets the apply and read-more clicks by hand. The description starts clamped to two lines,
 * and read-more toggles it fully open and back.
 */
package com.quavinor.neworderflow.promocode.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.neworderflow.promocode.model.PromoCodeItem
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutRowPromoCodeBinding

/**
 * The promo codes of the promo sheet, one row each; "Apply" hands the row's code and position to
 * onApply.
 */
class PromoCodeAdapter(
    private val promoCodes: List<PromoCodeItem>,
    private val onApply: (PromoCodeItem, Int) -> Unit
) : RecyclerView.Adapter<PromoCodeAdapter.ViewDataHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataHolder {
        val binding = DataBindingUtil.inflate<LayoutRowPromoCodeBinding>(
            LayoutInflater.from(parent.context), R.layout.layout_row_promo_code, parent, false
        )
        return ViewDataHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewDataHolder, position: Int) {
        holder.bind(promoCodes[position], position)
    }

    override fun getItemCount(): Int = promoCodes.size

    inner class ViewDataHolder(private val binding: LayoutRowPromoCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Whether this row's description is open; it is held by the holder, so it belongs to
         * whichever item the row shows now.
         */
        private var expanded = false

        fun bind(item: PromoCodeItem, position: Int) {
            // Rows are recycled, so each bind starts collapsed; otherwise a new item would inherit
            // the open state of the previous one.
            expanded = false
            binding.setVariable(BR.promoCodeItem, item)
            binding.setVariable(BR.position, position)
            // The read-more link is wanted only when there is a description to open.
            binding.setVariable(BR.shouldShowReadMore, !item.shortDescription.isNullOrEmpty())
            // The first full pass sets the row's own (empty) click callbacks, so it runs before the
            // adapter's listeners are set.
            binding.executePendingBindings()
            binding.tvPromoCodeDetails.text = item.shortDescription
            binding.tvPromoCodeDetails.maxLines = 2
            binding.tvApply.setOnClickListener { onApply(item, position) }
            binding.tvViewMore.setOnClickListener {
                expanded = !expanded
                binding.tvPromoCodeDetails.maxLines = if (expanded) Int.MAX_VALUE else 2
            }
        }
    }
}
