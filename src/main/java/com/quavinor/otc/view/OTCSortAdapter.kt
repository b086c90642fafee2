package com.quavinor.otc.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.otc.model.OtcSortData
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowOtcSortTypeBinding

/**
 * The sort options of a listing, one radio row each; the option marked pre-selected is the chosen
 * one, and a tap moves the choice.
 */
class OTCSortAdapter(private val sortOptions: List<OtcSortData>) :
    RecyclerView.Adapter<OTCSortAdapter.SortViewHolder>() {

    inner class SortViewHolder(val binding: RowOtcSortTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        val binding: RowOtcSortTypeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_otc_sort_type, parent, false
        )
        return SortViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        holder.binding.setOtcSort(sortOptions[position])
        holder.binding.setCallBack(this)
        holder.binding.setPosition(position)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = sortOptions.size

    fun onCardClicked(view: View?, position: Int?) {
        position ?: return
        for (i in sortOptions.indices) {
            sortOptions[i].isPreSelected = if (i == position) 1L else 0L
        }
        notifyDataSetChanged()
    }

    /**
     * The chosen option; null when none is chosen.
     */
    fun getSelectedSort(): OtcSortData? = sortOptions.firstOrNull { it.isPreSelected == 1L }
}
