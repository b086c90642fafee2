/*
 * Picks the widget adapter for a content type name, matched case-insensitively against "product",
 * "brand" and "category", and hands the compose data and click callback to the adapter it picks.
 */
package com.quavinor.discoverywidget.views

import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.views.widgets.BrandViewAdapter
import com.quavinor.discoverywidget.views.widgets.CategoryViewAdapter
import com.quavinor.discoverywidget.views.widgets.ProductViewAdapter

object AdapterFactory {
    fun getAdapter(
        type: String?,
        widgetComposeData: WidgetComposeData,
        block:(Int)->Unit
    ): BaseAdapter? {
        // equals with ignoreCase accepts a null receiver, so a null type falls through every
        // branch and yields null, as does any unmatched name.
        return if (type.equals("product", true)) {
            ProductViewAdapter(widgetComposeData, block)
        } else if (type.equals("brand", true)) {
            BrandViewAdapter(widgetComposeData, block)
        } else if (type.equals("category", true)) {
            CategoryViewAdapter(widgetComposeData, block)
        }else
            null
    }
}
