/*
 * Wraps another view interface: after the wrapped view builds from the compose data, the
 * RecyclerView it names by id is found and kept in recyclerView. When the built view is null the
 * old value stays; when no child has that id it becomes null.
 */
package com.quavinor.discoverywidget.views.widgets.decorator

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.views.BaseAdapter
import com.quavinor.discoverywidget.views.ViewInterface
import com.quavinor.discoverywidget.views.widgets.ViewDecorator

class ImpressionDecorator(
    vi: ViewInterface,
    private val listener: (CatalogImpressionEvent.ImpressionView) -> Unit
) :
    ViewDecorator(vi) {
    /**
     * Readable from outside but set only by addImpression, each time a non-null view is given.
     */
    var recyclerView: RecyclerView? = null
        private set

    override fun constructView(widgetComposeData: WidgetComposeData): View? {
        val view = decoratedView.constructView(widgetComposeData)
        addImpression(view)
        return view
    }

    fun addImpression(view: View?) {
        view?.let {
            recyclerView = view.findViewById(decoratedView.getRecyclerViewId())
            recyclerView?.let {
                val adapter = (recyclerView!!.adapter as BaseAdapter)
            }
        }
    }
}
