/*
 * Shows a whole category widget as a single RecyclerView row. Each holder owns a new CategoryView
 * whose parentView is the item view. Every bind logs, rebuilds that view from the adapter's data,
 * and stores the inner list, found by its fixed id, in the adapter's recyclerView property.
 */
package com.quavinor.discoverywidget.views.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.views.BaseAdapter
import com.quavinor.utils.LogUtils

class CategoryViewAdapter(val widgetComposeData: WidgetComposeData, val block: ((Int) -> Unit)?) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val categoryView = CategoryView(parent.context,block)
        return CategoryHolder(categoryView)
    }

    /**
     * Every bind rebuilds the row; the cast holds because this adapter only creates
     * CategoryHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        LogUtils.d("recyclerView", "onBindViewHolder")
        (holder as CategoryHolder).bind()
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class CategoryHolder(val categoryView: CategoryView) : RecyclerView.ViewHolder(categoryView.parentView) {
        fun bind() {
            categoryView.constructView(widgetComposeData)
            // This is null when the tiles were empty, since no list is then added to parentView.
            recyclerView = categoryView.parentView.findViewById<RecyclerView>(categoryView.recyclerViewId)
        }
    }
}
