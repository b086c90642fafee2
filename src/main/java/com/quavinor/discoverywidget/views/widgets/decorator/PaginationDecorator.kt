/*
 * Wraps another view interface to add load-more paging to the grid RecyclerView in the view it
 * builds. constructView stores the compose data, delegates the build, then attaches a scroll
 * listener that calls block once the last fully visible item is within six of noOfProducts.
 * isLoading blocks further calls until appendPaginationList adds the fetched tiles to the stored
 * data, notifies the adapter of the inserted range and clears the flag. constructView must run
 * first, since appendPaginationList reads the lateinit data.
 */
package com.quavinor.discoverywidget.views.widgets.decorator

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.discoverywidget.model.Tile
import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.views.BaseAdapter
import com.quavinor.discoverywidget.views.ViewInterface
import com.quavinor.discoverywidget.views.widgets.ViewDecorator
import com.quavinor.utils.LogUtils

import java.util.ArrayList

class PaginationDecorator(
    vi: ViewInterface,
    private val block: () -> Unit,
    private val listener: (PaginationEvent.LoadMoreTiles) -> Unit
) :
    ViewDecorator(vi) {
    private var recyclerView: RecyclerView? = null
    private var isLoading = false
    private lateinit var widgetComposeData: WidgetComposeData
    /**
     * Set only by appendPaginationList, so it is 0 before the first append and any scroll then
     * passes the check, as the threshold is -6.
     */
    private var noOfProducts = 0

    override fun constructView(widgetComposeData: WidgetComposeData): View? {
        this.widgetComposeData = widgetComposeData
        val view = decoratedView.constructView(widgetComposeData)
        addPagination(view)
        return view
    }

    fun addPagination(view: View?) {
        view?.let {
            recyclerView = view.findViewById(decoratedView.getRecyclerViewId())
            recyclerView?.let {
                if (recyclerView != null && recyclerView!!.layoutManager != null) {
                    val adapter = (recyclerView!!.adapter as BaseAdapter)
                    val layoutManager = (recyclerView!!.layoutManager as GridLayoutManager)
                    recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            if (!isLoading) {
                                // With noOfProducts 20, a last fully visible position of 14 or
                                // more triggers a load.
                                if (layoutManager.findLastCompletelyVisibleItemPosition() >= noOfProducts - 6) {
                                    // End has been reached
                                    LogUtils.d(
                                        "PaginatedView",
                                        "last position reached"
                                    )
                                    block.invoke()
                                    isLoading = true
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    fun appendPaginationList(tiles: ArrayList<Tile>) {
        // prevSize marks where new tiles start: 10 existing plus 5 new notifies the range from 10,
        // count 5.
        val prevSize = widgetComposeData.tiles?.size ?: 0
        widgetComposeData.tiles?.addAll(tiles)
        noOfProducts = widgetComposeData.tiles?.size ?: 0
        recyclerView?.adapter?.notifyItemRangeInserted(
            prevSize,
            tiles.size
        )
        isLoading = false
    }
}
