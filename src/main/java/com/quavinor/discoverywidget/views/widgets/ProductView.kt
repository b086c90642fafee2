/*
 * Each build clears and refills the single parentView, so calling constructView again replaces
 * what the view showed and returns the same instance. With no tiles it returns ViewFactory's empty
 * view and leaves parentView empty. Tile width in dp comes from the screen width and margins for a
 * grid, or from the frame width for a carousel. Tile height comes from that width and the compose
 * data's aspect ratio. Both sizes reach the product adapter through ItemUiAttributes. The list
 * takes recyclerViewId so that decorators can find it.
 */
package com.quavinor.discoverywidget.views.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.discoverywidget.model.ItemUiAttributes
import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.util.ContentTypes
import com.quavinor.discoverywidget.util.TemplateTypes
import com.quavinor.discoverywidget.views.RecyclerViewFactory
import com.quavinor.discoverywidget.views.ViewFactory
import com.quavinor.discoverywidget.views.ViewInterface
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import kotlin.math.roundToInt

/**
 * Builds the product widget as one vertical block: an optional header, then the product tiles in
 * the template's layout (a carousel unless the template says grid), then an optional separator.
 */
class ProductView(context: Context, val block: ((Int) -> Unit)?) : ViewInterface(context) {
    /**
     * constructView sets this container vertical before each build.
     */
    val parentView = LinearLayout(context)

    init {
        recyclerViewId = R.id.product_reccyler_view
    }

    override fun constructView(widgetComposeData: WidgetComposeData): View? {
        parentView.orientation = LinearLayout.VERTICAL
        return constructProductView(widgetComposeData, context)
    }

    fun constructProductView(data: WidgetComposeData, context: Context): View? {
        parentView.removeAllViews()
        if (data.tiles == null || data.tiles!!.isEmpty())
            return ViewFactory.getView("empty", context).constructView(data)

        // Converted to pixels for the padding; the dp values are still used for the grid width
        // below.
        val marginStart = Commons.dpToPx(data.marginStart, context.resources).toInt()
        val marginEnd = Commons.dpToPx(data.marginEnd, context.resources).toInt()

        val headerView = ViewFactory.getView("header", context).constructView(data)
        if (headerView != null) {
            headerView.id = View.generateViewId()
            parentView.addView(headerView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }

        // A null orientation is treated as a carousel.
        val orientation = data.orientation ?: TemplateTypes.CAROUSEL
        val recyclerView = RecyclerView(context)
        // The same id on every build, set in init.
        recyclerView.id = recyclerViewId
        recyclerView.isNestedScrollingEnabled = false
        // With clipToPadding off, the first and last tiles start inside the margins yet scroll
        // through the padded area.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(marginStart, 0, marginEnd, 0)
        recyclerView.layoutManager = RecyclerViewFactory.getLayoutManager(orientation, context, data.spanCount)

        // Tiles of a grid share the width; carousel tiles take the frame's size, 8dp apart.
        val itemUIAttributes = ItemUiAttributes()
        itemUIAttributes.aspectRatioString = data.designAttributes?.itemImageAspectRatio
        itemUIAttributes.showImageBorder = true
        if (orientation == TemplateTypes.GRID) {
            // e.g. screen 360dp, margins 16dp and 16dp, span 2: (360-32)/2 = 164dp per tile; a
            // span of 0 or less counts as 1.
            itemUIAttributes.iconWidth =
                (data.screenWidth - data.marginStart - data.marginEnd) / (if (data.spanCount > 0) data.spanCount else 1)
        } else {
            // A carousel uses the frame width when positive, else 140dp, with 8dp end padding as
            // the gap between tiles.
            itemUIAttributes.iconWidth = data.designAttributes?.imageFrameWidth_2?.takeIf { it > 0 } ?: 140
            itemUIAttributes.endPadding = 8
        }
        // Height is width divided by aspectRatio: 164dp at "4:3" gives 164/1.333 = 123dp.
        itemUIAttributes.iconHeight = data.getCalculatedImageFrameHeightForWidth(itemUIAttributes.iconWidth).roundToInt()

        // tiles is non-null here after the check above; let only unwraps it.
        recyclerView.adapter = data.tiles?.let {
            RecyclerViewFactory.getAdapter(ContentTypes.PRODUCT, it, itemUIAttributes, block)
        }

        parentView.addView(recyclerView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))

        // Only a value of exactly 1 adds the separator: a 10dp bar set 20dp below the list.
        if (data.designAttributes?.separatorVisibility_2 == 1) {
            val separatorParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Commons.dpToPx(10, context.resources).toInt()
            )
            val separatorView = View(context)
            separatorParams.topMargin = Commons.dpToPx(20, context.resources).toInt()
            separatorView.setBackgroundResource(R.color.color_divider)
            parentView.addView(separatorView, separatorParams)
        }

        return parentView
    }
}
