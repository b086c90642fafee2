/*
 * Builds the widget view for a type name, compared case-insensitively: header, product, brand or
 * category, and otherwise an EmptyView. The result is never null.
 */
package com.quavinor.discoverywidget.views

import android.content.Context

import com.quavinor.discoverywidget.views.widgets.BrandView
import com.quavinor.discoverywidget.views.widgets.CategoryView
import com.quavinor.discoverywidget.views.widgets.EmptyView
import com.quavinor.discoverywidget.views.widgets.HeaderView
import com.quavinor.discoverywidget.views.widgets.ProductView

object ViewFactory {
    fun getView(type: String?, context: Context): ViewInterface {
        return if (type.equals("header", true))
            HeaderView(
                context
            )
        else if (type.equals("product", true)) {
            ProductView(
                context, null
            )
        } else if (type.equals("brand", true)) {
            BrandView(
                context, null
            )
        } else if (type.equals("category", true)) {
            CategoryView(
                context, null
            )
        } else if (type.equals("empty", true)) {
            // "empty", null and any unmatched name all give an EmptyView, so an unknown type still
            // yields a view instead of failing.
            EmptyView(
                context
            )
        } else
            EmptyView(
                context
            )
    }
}
