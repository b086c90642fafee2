/*
 * Hosts a one-row wrapper holding a nested horizontal RecyclerView of filter chips. filtersMap and
 * originalFiltersItemList must be assigned before the first bind. The first bind builds the inner
 * adapter, and later binds hand it the current filtersMap and refresh it fully. Chip removals are
 * passed up with the original list and the updated list.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutWrapperRvFiltersBinding

class AdapterHorizontalFilterView(private val onFilterRemove: (Triple<*, *, *>, MutableList<Triple<*, *, *>>, MutableList<Triple<*, *, *>>) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * lateinit, so reading these in bindData before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filtersMap: MutableList<Triple<*, *, *>>
    lateinit var originalFiltersItemList: MutableList<Triple<*, *, *>>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_wrapper_rv_filters,
            parent,
            false
        )
        return WrapperHorizontalFilterViewHolder(itemBinding as LayoutWrapperRvFiltersBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WrapperHorizontalFilterViewHolder) {
            holder.bindData()
        }
    }

    override fun getItemCount(): Int = 1

    inner class WrapperHorizontalFilterViewHolder(val binding: LayoutWrapperRvFiltersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData() {

            binding.rvFiltersItem.apply {
                // adapter is null only on this holder's first bind; later binds reuse the inner
                // adapter instead of building a new one.
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    setHasFixedSize(true)
                    // The inner callback drops the position and passes originalFiltersItemList,
                    // read at the moment of removal, in its place.
                    adapter = AdapterHorizontalFilterItemsView(filtersMap,
                        { triple: Triple<*, *, *>, position: Int, updatedList: MutableList<Triple<*, *, *>> ->
                            onFilterRemove.invoke(triple,originalFiltersItemList,updatedList)
                        })
                } else {
                    // A full refresh is used because filtersMap may now be a different list
                    // instance from the one the inner adapter held.
                    if (adapter is AdapterHorizontalFilterItemsView) {
                        (adapter as AdapterHorizontalFilterItemsView).filterItemList = filtersMap
                        (adapter as AdapterHorizontalFilterItemsView).notifyDataSetChanged()
                    }
                }
            }

        }


    }

}
