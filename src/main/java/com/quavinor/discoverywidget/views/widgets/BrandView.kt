/*
 * Builds a brand widget as one vertical block: an optional header, a padded RecyclerView of brand
 * tiles, and an optional divider. The list's adapter and grid layout manager come from
 * RecyclerViewFactory. The same parentView is cleared and refilled on every build, so an adapter
 * can hold it as a row and rebuild it by calling constructView again.
 */
package com.quavinor.discoverywidget.views.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.util.ContentTypes
import com.quavinor.discoverywidget.util.TemplateTypes
import com.quavinor.discoverywidget.views.RecyclerViewFactory
import com.quavinor.discoverywidget.views.ViewFactory
import com.quavinor.discoverywidget.views.ViewInterface
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R

class BrandView(context: Context, val block: ((Int) -> Unit)?) : ViewInterface(context) {
    val parentView = LinearLayout(context)

    init {
        // The id is fixed, not generated, so a holder can find the list again with findViewById
        // after each rebuild.
        recyclerViewId = R.id.brand_reccyler_view
    }

    override fun constructView(widgetComposeData: WidgetComposeData): View? {
        parentView.orientation = LinearLayout.VERTICAL
        return constructBrandView(widgetComposeData,context)
    }

    fun constructBrandView(data: WidgetComposeData, context: Context):View? {
        // Clearing first stops repeated builds from stacking a second header, list and divider
        // onto the same layout.
        parentView.removeAllViews()

        if (data.tiles == null || data.tiles!!.isEmpty())
            // The empty view is returned instead of parentView, so a caller holding parentView
            // sees it cleared but not filled.
            return ViewFactory.getView("empty",context).constructView(data)

        val marginStart = Commons.dpToPx(data.marginStart,context.resources).toInt()
        val marginEnd = Commons.dpToPx(data.marginEnd,context.resources).toInt()

        val headerView = ViewFactory.getView("header",context).constructView(data)
        if (headerView != null) {
            headerView.id = View.generateViewId()
            parentView.addView(headerView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }

        val recyclerView = RecyclerView(context)
        recyclerView.id = recyclerViewId
        // Nested scrolling is off so the enclosing scroller handles scrolling, and with
        // clipToPadding off the start and end padding acts as an inset that tiles can scroll into.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.clipToPadding = false
        recyclerView.setPadding(marginStart,0, marginEnd,0)
        recyclerView.setHasFixedSize(true)
        // tiles is non-null here after the early return; brand tiles get no item attributes.
        recyclerView.adapter = data.tiles?.let { RecyclerViewFactory.getAdapter(ContentTypes.BRAND, it, null,block) }
        recyclerView.layoutManager = RecyclerViewFactory.getLayoutManager(TemplateTypes.GRID,context)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        parentView.addView(recyclerView,params)

        // A null designAttributes or any value other than 1 adds no divider; otherwise a 10 dp bar
        // sits 20 dp below the list.
        if (data.designAttributes?.separatorVisibility_2 == 1) {
            val separatorParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Commons.dpToPx(10, context.resources).toInt()
            )

            val separatorView = View(context)
            separatorParams.topMargin = Commons.dpToPx(20, context.resources).toInt()
            separatorView.setBackgroundResource(R.color.color_divider)
            parentView.addView(separatorView,separatorParams)
        }

        return parentView
    }
}
