/*
 * Shows a whole brand widget as a single RecyclerView row. Each holder owns a new BrandView whose
 * parentView is the item view, and every bind rebuilds that view from the adapter's data and then
 * stores the inner list in the adapter's recyclerView property.
 */
package com.quavinor.discoverywidget.views.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.views.BaseAdapter

class BrandViewAdapter(val widgetComposeData: WidgetComposeData, val block: ((Int) -> Unit)?) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val brandView = BrandView(parent.context,block)
        return AdapterHolder(brandView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AdapterHolder).bind()
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class AdapterHolder(val brandView: BrandView) : RecyclerView.ViewHolder(brandView.parentView) {
        fun bind() {
            brandView.constructView(widgetComposeData)
            // This is null when the tiles were empty, because the build then adds no list to
            // parentView.
            recyclerView = brandView.parentView.findViewById<RecyclerView>(brandView.recyclerViewId)
        }
    }
}
