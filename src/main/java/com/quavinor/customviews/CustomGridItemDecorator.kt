/*
 * Draws grid lines in the gaps of a RecyclerView. getItemOffsets reserves space to the right of
 * and below each cell. onDraw paints lines into that space. Both use isSkipped and isLastColumn,
 * so the reserved gaps and the drawn lines match. The thickness comes from the paint's stroke
 * width, which is converted from dp to pixels once at construction.
 */
package com.quavinor.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid lines between the cells of a grid list: a line under every cell and one between
 * neighbouring columns. offset is the line thickness in dp. With includeEdge the last column also
 * gets a line on its outer side. Rows whose view type is in skipViewTypes (a loader row, say) get
 * no lines.
 */
class CustomGridItemDecorator(
    context: Context,
    @ColorInt color: Int,
    offset: Float,
    private val includeEdge: Boolean,
    private val skipViewTypes: List<Int>?
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset, context.resources.displayMetrics)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed, with no adapter position, and positions at or beyond the item count
        // get no gap.
        if (position == RecyclerView.NO_POSITION || position >= state.itemCount || isSkipped(parent, position)) {
            outRect.setEmpty()
            return
        }
        // The pixel thickness is truncated to an int for the gap. For example, a 2.6 px stroke
        // leaves a 2 px gap.
        val thickness = paint.strokeWidth.toInt()
        val right = if (isLastColumn(parent, position) && !includeEdge) 0 else thickness
        outRect.set(0, 0, right, thickness)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val half = paint.strokeWidth / 2
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount || isSkipped(parent, position)) {
                continue
            }
            // Shifting by half the stroke centres the line in the gap below the child.
            val bottom = child.bottom + half
            c.drawLine(child.left.toFloat(), bottom, child.right.toFloat(), bottom, paint)
            if (!isLastColumn(parent, position) || includeEdge) {
                val right = child.right + half
                c.drawLine(right, child.top.toFloat(), right, child.bottom.toFloat(), paint)
            }
        }
    }

    private fun isSkipped(parent: RecyclerView, position: Int): Boolean {
        val types = skipViewTypes ?: return false
        return parent.adapter?.getItemViewType(position)?.let { types.contains(it) } ?: false
    }

    private fun isLastColumn(parent: RecyclerView, position: Int): Boolean {
        // Any non-grid layout manager treats every item as being in the last column. Such items
        // get no vertical line unless includeEdge is set.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return true
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        val spanIndex = lookup.getSpanIndex(position, spanCount)
        // Example: with spanCount 3, an item at span index 1 with span size 2 reaches 3, so it
        // counts as the last column.
        return spanIndex + lookup.getSpanSize(position) >= spanCount
    }
}
