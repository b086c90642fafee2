/*
 * Lists loyalty-plus variants through a generic binding. On a tap it moves the isActive flag from
 * the previous row to the tapped one, then tells SelectedVariantListener.
 * previousSelectedQtyPosition is the only selection state. It starts from the constructor value,
 * with -1 meaning no row to clear, and is updated on each tap. The variant objects in lists are
 * changed in place, so anyone holding the same list sees the new flags.
 */
package com.quavinor.dialogue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.lpcardmodel.LoyaltyPlusModel
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R

class VariantSelectionAdapter(
    val lists: List<LoyaltyPlusModel.Variant>,
    val selectedQuantityListener: SelectedVariantListener,
    var previousSelectedQtyPosition: Int
) : RecyclerView.Adapter<VariantSelectionAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.qty_spinner_item_lp, viewGroup, false
        )
        return MyViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(lists[position])
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class MyViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LoyaltyPlusModel.Variant?) {
            // Data binding variable ids for the row item and its click listener
            binding.setVariable(BR.items, item)
            // A new OnClickListener instance is handed to the row on every bind.
            binding.setVariable(BR.click, OnClickListener())
            binding.executePendingBindings()
        }
    }

    inner class OnClickListener {
        fun onClickRowItems(item: LoyaltyPlusModel.Variant?) {
            // The old row is cleared and redrawn before the new one is set, so at most one row
            // that this adapter flagged stays active.
            if (previousSelectedQtyPosition != -1) {
                lists[previousSelectedQtyPosition].isActive = 0
                notifyItemChanged(previousSelectedQtyPosition)
            }
            // indexOf uses equals, so the first equal variant gets the flag. For example, tapping
            // row 2 while row 0 was active sets row 0 to 0 and row 2 to 1, and stores 2.
            val index = lists.indexOf(item)
            lists[index].isActive = 1
            notifyItemChanged(index)
            previousSelectedQtyPosition = index
            selectedQuantityListener.selectedQuantity(item)
        }
    }

    interface SelectedVariantListener {
        fun selectedQuantity(responseModel: LoyaltyPlusModel.Variant?)
    }
}
