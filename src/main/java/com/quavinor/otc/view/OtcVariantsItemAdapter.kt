/*
 * Binds one row's option chips, marking each chip as selected and as available for the combination
 * it would produce together with the other rows' choices. The active combination list is shared
 * with the outer adapter and is only read here. Taps go back through VariantSelectionListener with
 * the chip index and the row index.
 */
package com.quavinor.otc.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.GenericItemModel
import com.quavinor.models.PdpDetailsModel
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.OtcVariantUnitItemRowBinding

class OtcVariantsItemAdapter(private val variantsList: List<String>, private val variantSelectionListener: VariantSelectionListener?, private val parentPosition: Int, private val activeVariantCombination: ArrayList<String?>, val variantCombinationVsVariantMap: HashMap<Any, Any>?) : RecyclerView.Adapter<OtcVariantsItemAdapter.VariantDisplayViewHolder>() {

    inner class VariantDisplayViewHolder(var binding: OtcVariantUnitItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(variantsItem: String, position: Int, parentPosition: Int, activeVariantCombination: ArrayList<String?>) {
            binding.variantText = variantsItem
            binding.position = position
            binding.parentPosition = parentPosition
            // The layout calls onItemClicked through this holder, passing its bound position,
            // parentPosition and text.
            binding.callback = this
            try {
                // Look up the variant that this option would select together with the other active choices
                val tempVariantCombination = ArrayList(activeVariantCombination)
                tempVariantCombination[parentPosition] = variantsItem
                val tempGenericItemModel: GenericItemModel? = variantCombinationVsVariantMap?.get(tempVariantCombination) as PdpDetailsModel?
                binding.isAvailable = tempGenericItemModel?.productAvailabilityFlags?.isAvailable ?: false
                binding.isSelected = activeVariantCombination[parentPosition] == variantsItem
            } catch (e: Exception) {
                LogUtils.logError(e)
                binding.isAvailable = false
                binding.isSelected = false
            }
            binding.executePendingBindings()
        }

        fun onItemClicked(position: Int, parentPosition: Int, variantText: String) {
            variantSelectionListener?.onVariantSelected(variantText, position, parentPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantDisplayViewHolder {
        val binding: OtcVariantUnitItemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.otc_variant_unit_item_row, parent, false)
        return VariantDisplayViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: VariantDisplayViewHolder, position: Int) {

        // Positions outside the list leave the holder unbound.
        if (position in variantsList.indices) {
            viewHolder.bind(variantsList[position], position, parentPosition, activeVariantCombination)
        }
    }

    override fun getItemCount(): Int = variantsList.size


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface VariantSelectionListener {
        fun onVariantSelected(selectedVariantText: String, position: Int, parentPosition: Int)
    }
}
