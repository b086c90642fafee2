/*
 * Builds a category widget as one vertical block: an optional header, a padded RecyclerView of
 * category tiles, and an optional divider. It differs from the brand version in two ways. It takes
 * orientation and span count from the data. It also computes one icon size, corner radius and
 * aspect ratio for all tiles and hands them to the adapter through ItemUiAttributes. parentView is
 * cleared on each build, so the same instance can be rebuilt when its row is bound again.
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

class CategoryView(context: Context, val block: ((Int) -> Unit)?) : ViewInterface(context) {
    var parentView = LinearLayout(context)

    init {
        recyclerViewId = R.id.category_reccyler_view
    }

    override fun constructView(widgetComposeData: WidgetComposeData): View? {
        parentView.orientation = LinearLayout.VERTICAL
        return constructCategoryView(widgetComposeData,context)
    }

    fun constructCategoryView(data: WidgetComposeData, context: Context):View? {
        parentView.removeAllViews()
        if (data.tiles == null || data.tiles!!.isEmpty())
            // With no tiles the factory's empty view is returned instead, leaving parentView
            // cleared but unfilled.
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
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.clipToPadding = false
        recyclerView.setPadding(marginStart,0, marginEnd,0)
        recyclerView.setHasFixedSize(true)
        // Only exactly one tile in grid orientation counts; a lone tile in any other orientation
        // is sized like a multi-tile list.
        val isOneTile = data.tiles?.size == 1 && data.orientation == TemplateTypes.GRID
        // Unlike the brand list, the layout follows the widget's orientation and span count rather
        // than a fixed grid.
        recyclerView.layoutManager = RecyclerViewFactory.getLayoutManager(data.orientation,context,data.spanCount)

        val itemUIAttributes = ItemUiAttributes()
        // The aspect ratio string is copied as given and is null when designAttributes is null.
        itemUIAttributes.aspectRatioString = data.designAttributes?.itemImageAspectRatio

        // A single grid tile takes the full screen width; otherwise size from the frame height
        if (isOneTile) {
            itemUIAttributes.iconWidth = data.screenWidth
           itemUIAttributes.iconHeight = data.getCalculatedImageFrameHeightForWidth(itemUIAttributes.iconWidth).roundToInt()
            // This falls back to 0 when designAttributes or cornerRadius_2 is null; the other
            // branch leaves cornerRadius at the ItemUiAttributes default.
            itemUIAttributes.cornerRadius = data.designAttributes?.cornerRadius_2 ?: 0.0f
        } else {
            // The frame height is rounded and then raised by one pixel, e.g. 99.6 gives 100 + 1 =
            // 101. The width is then computed from that final height, not from the raw value.
            itemUIAttributes.iconHeight = data.calculatedImageFrameHeight.roundToInt() + 1
            itemUIAttributes.iconWidth = data.getCalculatedImageFrameWidth(itemUIAttributes.iconHeight).roundToInt()
        }

        // Every tile in this list gets the same computed size attributes.
        recyclerView.adapter = data.tiles?.let {
            RecyclerViewFactory.getAdapter(
                ContentTypes.CATEGORY, it,itemUIAttributes,block
            )
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        parentView.addView(recyclerView,params)

        // A null designAttributes or any value other than 1 adds no divider; otherwise a 10 dp bar
        // sits 20 dp below the list.
        if (data.designAttributes?.separatorVisibility_2 == 1) {
            val sepratorParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Commons.dpToPx(10,context.resources).toInt()
            )

            val seprator = View(context)
            sepratorParams.topMargin = Commons.dpToPx(20,context.resources).toInt()
            seprator.setBackgroundResource(R.color.color_divider)
            parentView.addView(seprator,sepratorParams)
        }

        return parentView
    }
}
