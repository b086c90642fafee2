package com.quavinor.discoverywidget.model

import android.view.View
import com.quavinor.discoverywidget.util.TemplateTypes

/**
 * What a widget view is built from: the widget's data and tiles, its layout, and the screen
 * width in dp that tile sizes are worked out from. Margins are in dp.
 */
class WidgetComposeData {
    var widgetData: WidgetData? = null
    var tiles: ArrayList<Tile>? = null
    var contentAttributesList: List<ContentAttribute>? = null
    var contentType: String? = null
    var orientation: TemplateTypes? = null
    var spanCount: Int = 1
    var designAttributes: DesignAttributes? = null
    var marginStart: Int = 0
    var marginEnd: Int = 0
    var screenWidth: Int = 0
    var onClickEvent: View.OnClickListener? = null

    /**
     * Width over height of a tile's image: "w:h" from the design attributes, else the frame's
     * width over its height, else 1.
     */
    val aspectRatio: Float
        get() {
            val parts = designAttributes?.itemImageAspectRatio?.split(":")
            val ratio = if (parts != null && parts.size == 2) {
                val w = parts[0].trim().toFloatOrNull()
                val h = parts[1].trim().toFloatOrNull()
                if (w != null && h != null && w > 0f && h > 0f) w / h else 0f
            } else 0f
            if (ratio > 0f) return ratio
            val frameWidth = designAttributes?.imageFrameWidth_2 ?: 0
            val frameHeight = designAttributes?.imageFrameHeight_2 ?: 0f
            return if (frameWidth > 0 && frameHeight > 0f) frameWidth / frameHeight else 1f
        }

    /**
     * The frame height the design gives, or else the height of a tile as wide as one column
     * of the screen less the margins.
     */
    val calculatedImageFrameHeight: Float
        get() {
            val frameHeight = designAttributes?.imageFrameHeight_2 ?: 0f
            if (frameHeight > 0f) return frameHeight
            val columns = if (orientation == TemplateTypes.GRID && spanCount > 0) spanCount else 1
            return getCalculatedImageFrameHeightForWidth((screenWidth - marginStart - marginEnd) / columns)
        }

    fun getCalculatedImageFrameHeightForWidth(width: Int): Float = width / aspectRatio

    fun getCalculatedImageFrameWidth(height: Int): Float = height * aspectRatio
}
