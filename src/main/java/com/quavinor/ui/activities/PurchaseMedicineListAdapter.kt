/*
 * Shows ordered medicines in a RecyclerView, one purchase-history row per item, cut to the first
 * itemsToShow entries when that cap is set. The full list stays in orderedMedicineList, and rows
 * are bound from itemListToDisplay, the trimmed copy. setItemToShow and
 * resetOrderItemListToDisplay rebuild that copy through getTrimmedList and redraw every row.
 */
package com.quavinor.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.MedicineHomeCardModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowPurchaseHistoryMedicineBinding

class PurchaseMedicineListAdapter constructor(
    var orderedMedicineList: List<MedicineHomeCardModel>,
    var itemsToShow: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemListToDisplay: List<MedicineHomeCardModel> = getTrimmedList(orderedMedicineList)

    fun setItemToShow(itemsToShow: Int?) {
        this.itemsToShow = itemsToShow
        resetOrderItemListToDisplay(orderedMedicineList)
    }

    /**
     * Trims the given list but does not store it in orderedMedicineList, so getItemCount still
     * caps the count at that list's size.
     */
    fun resetOrderItemListToDisplay(
        list: List<MedicineHomeCardModel>
    ) {
        itemListToDisplay = getTrimmedList(list)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: RowPurchaseHistoryMedicineBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_purchase_history_medicine, parent, false
        )
        return OrderedMedicineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is OrderedMedicineViewHolder -> {
                if (position < itemListToDisplay.size) {
                    holder.bind(itemListToDisplay[position], position)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        // The count is the smaller of the two sizes. For example, 5 ordered items with a cap of 2
        // give 2, and with no cap both lists hold 5, so the count is 5.
        val medicineList = if (orderedMedicineList.size > itemListToDisplay.size) {
            itemListToDisplay
        } else {
            orderedMedicineList
        }
        return medicineList.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.row_purchase_history_medicine
    }

    inner class OrderedMedicineViewHolder(val binding: RowPurchaseHistoryMedicineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: MedicineHomeCardModel, position: Int) {
            binding.stripData = model
        }
    }

    /**
     * A null cap returns the list unchanged; otherwise a longer list is cut to its first size
     * items. The cap must not be negative, because subList(0, size) rejects a negative end.
     */
    fun getTrimmedList(
        list: List<MedicineHomeCardModel>
    ): List<MedicineHomeCardModel> {
       return itemsToShow?.let {size->
            if (list.size > size) {
                list.subList(0, size)
            } else {
               list
            }
        } ?: kotlin.run { list }
    }
}
