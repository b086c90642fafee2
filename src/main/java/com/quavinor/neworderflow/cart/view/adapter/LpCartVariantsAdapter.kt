/*
 * Lets the user choose a single plan variant from a RecyclerView list. selectedPosition tracks the
 * chosen row, and each Variant's isSelected flag marks it in the data; binding keeps the two in
 * step. A row tap moves the flag, refreshes the old and new rows, and reports the new index
 * through onVariantSelection, and getSelectedVariant returns the tracked row to the caller.
 */
package com.quavinor.neworderflow.cart.view.adapter

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.LpCartResponse
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ItemLpSelectPlanBinding

class LpCartVariantsAdapter(val list: List<*>) :
    RecyclerView.Adapter<LpCartVariantsAdapter.ViewHolder>() {

    /**
     * Optional callback: the tap handler checks isInitialized before calling it, so leaving it
     * unset only skips the report.
     */
    lateinit var onVariantSelection: (index: Int) -> Unit
    /**
     * Starts at 0, so the first variant counts as chosen until a bound variant has isSelected set
     * or the user taps another row.
     */
    var selectedPosition = 0


    inner class ViewHolder(val binding: ItemLpSelectPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindList(variant: LpCartResponse.LpCartResponseModel.Variant) {

            binding.setVariant(variant)

            // The first row is labelled most popular and every later row best deal.
            if (bindingAdapterPosition == 0) {
                binding.txtLpDealRecommendation.text =
                    binding.root.context.getString(R.string.most_popular)
            } else {
                binding.txtLpDealRecommendation.text =
                    binding.root.context.getString(R.string.best_deal)
            }


            if ((list[bindingAdapterPosition] as LpCartResponse.LpCartResponseModel.Variant).isSelected) {
                selectedPosition = bindingAdapterPosition
            } else if (selectedPosition != bindingAdapterPosition) {
                // Keep the tracked selection marked as selected
                (list[selectedPosition] as LpCartResponse.LpCartResponseModel.Variant).isSelected = true
            }

            // Adds the strike-through flag with or, which keeps the view's other paint flags.
            binding.txtLpOriginalPrice.paintFlags = binding.txtLpOriginalPrice.paintFlags or STRIKE_THRU_TEXT_FLAG

            binding.root.setOnClickListener {
                // Tapping the row that is already selected does nothing, and
                // bindingAdapterPosition is read at tap time so the row's current position is
                // used.
                if (selectedPosition != bindingAdapterPosition) {
                    (list[selectedPosition] as LpCartResponse.LpCartResponseModel.Variant).isSelected = false
                    notifyItemChanged(selectedPosition)
                    selectedPosition = bindingAdapterPosition
                    (list[bindingAdapterPosition] as LpCartResponse.LpCartResponseModel.Variant).isSelected = true
                    notifyItemChanged(bindingAdapterPosition)
                    if (this@LpCartVariantsAdapter::onVariantSelection.isInitialized) {
                        onVariantSelection.invoke(bindingAdapterPosition)
                    }
                }
            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLpSelectPlanBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_lp_select_plan, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindList(list[position] as LpCartResponse.LpCartResponseModel.Variant)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getSelectedVariant(): LpCartResponse.LpCartResponseModel.Variant? {
        return if (selectedPosition != RecyclerView.NO_POSITION)
            list[selectedPosition] as LpCartResponse.LpCartResponseModel.Variant?
        else null
    }

}
