/*
 * Sets up a widget's recycler from two enum values: the content type picks the item adapter and
 * the template type picks a grid layout manager. A null enum makes either method return null
 * before the when runs.
 */
package com.quavinor.discoverywidget.views

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.discoverywidget.model.ItemUiAttributes
import com.quavinor.discoverywidget.model.Tile
import com.quavinor.discoverywidget.util.ContentTypes
import com.quavinor.discoverywidget.util.TemplateTypes
import com.quavinor.discoverywidget.views.adapters.RecyclerBrandAdapter
import com.quavinor.discoverywidget.views.adapters.RecyclerCategoryAdapter
import com.quavinor.discoverywidget.views.adapters.RecyclerProductCarouselAdapter

object RecyclerViewFactory {
    fun getAdapter(
        types: ContentTypes?,
        list: ArrayList<*>,
        attributes: ItemUiAttributes?,
        block: ((Int) -> Unit)?  // This is used when different item in view is clicked
    ): BaseAdapter? {
        // The elvis return leaves before the when, so the when covers ContentTypes without an
        // else, and any new enum constant needs a branch here before this compiles.
        return when (types ?: return null) {
            ContentTypes.CATEGORY -> {
                RecyclerCategoryAdapter(
                    list,
                    attributes,
                    block
                )
            }
            // The casts check only the list class, not its elements, so a list holding something
            // other than Tile fails only when the adapter reads an element.
            ContentTypes.BRAND -> {
                RecyclerBrandAdapter(
                    list as List<Tile?>,
                    attributes,
                    block
                )
            }
            ContentTypes.PRODUCT -> {
                RecyclerProductCarouselAdapter(
                    list as ArrayList<Tile>,
                    attributes,
                    block
                )
            }
        }
    }

    fun getLayoutManager(
        types: TemplateTypes?,
        context: Context,
        spanCount: Int = 1
    ): RecyclerView.LayoutManager? {
        // Both templates use GridLayoutManager: GRID scrolls vertically with spanCount columns,
        // and CAROUSEL scrolls horizontally with spanCount rows. For example, a CAROUSEL with
        // spanCount 2 gives two rows that scroll sideways.
        return when (types ?: return null) {
            TemplateTypes.GRID -> {
                GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            }
            TemplateTypes.CAROUSEL -> {
                GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
            }
        }
    }
}
