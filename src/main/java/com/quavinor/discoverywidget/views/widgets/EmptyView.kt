/*
 * Supplies a placeholder View that is GONE, so it takes no layout space; the widget data passed in
 * is ignored.
 */
package com.quavinor.discoverywidget.views.widgets

import android.content.Context
import android.view.View
import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.views.ViewInterface

class EmptyView(context: Context) : ViewInterface(context) {
    override fun constructView(widgetComposeData: WidgetComposeData): View {
        val view = View(context)
        view.visibility = View.GONE
        return view
    }
}
