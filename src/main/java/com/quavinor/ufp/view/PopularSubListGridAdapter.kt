/*
 * Builds a grid of popular payment sub-options, in which an item flagged as a view-all option gets
 * its own tile layout. getItemViewType returns a layout resource id, and onCreateViewHolder and
 * onBindViewHolder pick the holder kind from it. When a full list is passed in, construction
 * inserts the regular items into it. Each holder hands the adapter itself to its binding as the
 * listener. The adapter keeps the last selected position, so a new selection can unselect the old
 * one.
 */
package com.quavinor.ufp.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.ufp.model.SubTypeItems
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutNetBankingRowsBinding
import com.renvovia.rxpal.databinding.RowViewAllBanksBinding

class PopularSubListGridAdapter(private val subTypeItems: List<SubTypeItems>,
                                popularOptionListenerCallback: PopularOptionListenerCallback,
                                private val allSubTypeItems: ArrayList<SubTypeItems>?,
                                private val parentPosition: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means nothing has been selected through this adapter yet.
     */
    private var previousSelectedPos: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id from getItemViewType, so any id other than the rows layout gets
        // a view-all holder.
        return if (viewType == R.layout.layout_net_banking_rows) {
            val binding: LayoutNetBankingRowsBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.layout_net_banking_rows, parent, false)
            PopularItemHolder(binding)
        } else {
            val bind: RowViewAllBanksBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.row_view_all_banks, parent, false)
            ViewAllHolder(bind)
        }
    }

    override fun getItemCount(): Int {
        // This is the list size, and 0 for an empty list.
        return if (subTypeItems.isNotEmpty()) subTypeItems.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewAllHolder) {
            holder.bindViewAll(subTypeItems[position])
        } else if (holder is PopularItemHolder)
            holder.bindPopularItem(subTypeItems[position], position)
    }

    inner class PopularItemHolder(private val binding: LayoutNetBankingRowsBinding?) : RecyclerView.ViewHolder(binding!!.root) {

        fun bindPopularItem(items: SubTypeItems, position: Int) {
            binding?.setSubType(items)
            binding?.setPosition(position)
            binding?.setListener(this@PopularSubListGridAdapter)
            binding?.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Items flagged as view-all get the view-all layout; every other item gets the regular
        // row.
        if (subTypeItems[position].isViewAllOption)
            return R.layout.row_view_all_banks
        return R.layout.layout_net_banking_rows
    }

    inner class ViewAllHolder(val binding: RowViewAllBanksBinding?) : RecyclerView.ViewHolder(binding!!.root) {

        fun bindViewAll(item: SubTypeItems) {
            binding?.setCallBack(this@PopularSubListGridAdapter)
        }
    }

    init {
        // Runs once at construction, and only when a full list is given.
        if (allSubTypeItems != null)
            appendAllSubTypeItemList()
    }

    fun onViewAllClick() {
        throw NullPointerException()
    }

    private fun appendAllSubTypeItemList() {
        // Each regular item is inserted at its own index in the full list, and view-all items are
        // skipped. So [A, B, ViewAll] turns [X, Y] into [A, B, X, Y].
        for (index in subTypeItems.indices) {
            if (!subTypeItems[index].isViewAllOption)
                subTypeItems[index].let { allSubTypeItems?.add(index, subTypeItems[index]) }
        }
    }

    fun onPaymentOptionSelected(v: View, selectedOption: SubTypeItems, position: Int) {
        // The old selection is cleared and redrawn before the new one is set, so only one item is
        // marked selected through this adapter at a time.
        if (previousSelectedPos != -1) {
            subTypeItems[previousSelectedPos].isSelected = false
            notifyItemChanged(previousSelectedPos)
        }
        subTypeItems[position].isSelected = true
        // The item's rank is set to its grid position, and the position is kept for the next
        // selection.
        subTypeItems[position].rank = position
        notifyItemChanged(position)
        previousSelectedPos = position
        throw NullPointerException()
    }

    interface PopularOptionListenerCallback
}
