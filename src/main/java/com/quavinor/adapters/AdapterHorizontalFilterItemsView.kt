/*
 * Shows active filters as horizontal chips, each a Triple whose third element is its display text.
 * A cross tap removes the category filter together with every other filter, or only the tapped one
 * for other keys. It then reports the removed triple, its index and the remaining list through
 * onFilterRemove. The list passed in is edited in place, so the caller's list shrinks too.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.enums.OtcFilterKeys
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutHorizontalFiltersItemBinding

class AdapterHorizontalFilterItemsView(
    var filterItemList: MutableList<Triple<*, *, *>>,
    private val onFilterRemove: (Triple<*, *, *>, Int, MutableList<Triple<*, *, *>>) -> Unit
) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return HorizontalFilterViewHolder(itemBinding as LayoutHorizontalFiltersItemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HorizontalFilterViewHolder){
            holder.bindData(position, filterItemList)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.layout_horizontal_filters_item
    }

    override fun getItemCount(): Int = filterItemList.size

    inner class HorizontalFilterViewHolder(val layoutHorizontalFiltersItemBinding: LayoutHorizontalFiltersItemBinding):RecyclerView.ViewHolder(layoutHorizontalFiltersItemBinding.root){

        fun bindData(position: Int, filterItemList: MutableList<Triple<*, *, *>>) {
            layoutHorizontalFiltersItemBinding.apply {
                // The third element is cast to String, so any other type throws here.
                filterText = filterItemList[position].third as String
                this.position = position
                // The holder is set as the cross handler so the layout's cross tap calls
                // onCrossClick.
                crossCallback = this@HorizontalFilterViewHolder
                executePendingBindings()
            }
        }

        fun onCrossClick(view: View, filterText: String) {

            // The chip is found by text, not by bound position, so when two chips share a text the
            // first one is taken.
            val index = this@AdapterHorizontalFilterItemsView.filterItemList.indexOfFirst { it.third == filterText  }
            val triple: Triple<*, *, *> = this@AdapterHorizontalFilterItemsView.filterItemList[index]
            val size = filterItemList.size
            // A category filter clears the whole list, e.g. three chips with category at index 1
            // notifies removal of 0 to 3. Any other key removes only its own chip.
            if (triple.first == OtcFilterKeys.CATEGORY_ID.key) {
                filterItemList.clear()
                notifyItemRangeRemoved(0, size)
            } else {
                filterItemList.removeAt(index)
                notifyItemRemoved(index)
            }
            // index is the position before removal, and the list passed on already reflects it.
            onFilterRemove.invoke(triple,index,filterItemList)
        }
    }
}
