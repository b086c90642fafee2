/*
 * Shows a product widget as a single RecyclerView row whose item view is a ProductView's
 * parentView. Every bind calls that view's constructView with the adapter's data. It then looks up
 * the inner list by the view's recyclerViewId and stores it in the adapter's recyclerView
 * property.
 */
package com.quavinor.discoverywidget.views.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.views.BaseAdapter
import com.quavinor.utils.LogUtils

class ProductViewAdapter(val widgetComposeData: WidgetComposeData, val block: ((Int) -> Unit)?) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val productView = ProductView(parent.context,block)
        return ProductHolder(productView)
    }

    /**
     * Every bind rebuilds the row; the cast holds because this adapter only creates ProductHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        LogUtils.d("recyclerView", "onBindViewHolder")
        (holder as ProductHolder).bind()
    }

    override fun getItemCount(): Int {
        // The count is always one, because the whole widget is one row.
        return 1
    }

    inner class ProductHolder(val productView: ProductView) : RecyclerView.ViewHolder(productView.parentView) {
        fun bind() {
           productView.constructView(widgetComposeData)
           recyclerView = productView.parentView.findViewById<RecyclerView>(productView.recyclerViewId)
        }
    }
}
