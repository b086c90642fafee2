/*
 * Holds widget design attributes as nullable strings and exposes numeric forms through the _2
 * getters. Each getter returns a default when its string is null or fails to parse: 1 for
 * separatorVisibility_2, and 0 or 0f for the others.
 */
package com.quavinor.discoverywidget.model

class DesignAttributes {
    var itemImageAspectRatio: String? = null
    var separatorVisibility: String? = null
    public var iconFrameWidth: String? = null
    var iconFrameHeight: String? = null
    public var imageFrameWidth: String? = null
    public var imageFrameHeight: String? = null
    public var cornerRadius: String? = null
    var itemNameVisibility: String? = null
    val separatorVisibility_2: Int
        get() = try {
            // "0" gives 0, while null, "abc" or "1.5" give 1, because toInt throws
            // NumberFormatException on the last two.
            if (separatorVisibility != null) separatorVisibility!!.toInt() else 1
        } catch (ex: Exception) {
            1
        }
    val imageFrameWidth_2: Int
        get() = try {
            if (imageFrameWidth != null) imageFrameWidth!!.toInt() else 0
        } catch (ex: Exception) {
            0
        }
    val imageFrameHeight_2: Float
        get() = try {
            if (imageFrameHeight != null) imageFrameHeight!!.toFloat() else 0f
        } catch (ex: Exception) {
            0f
        }
    val cornerRadius_2: Float
        get() = try {
            if (cornerRadius != null) cornerRadius!!.toFloat() else 0f
        } catch (ex: Exception) {
            0f
        }
    val iconFrameWidth_2: Int
        get() = try {
            if (iconFrameWidth != null) iconFrameWidth!!.toInt() else 0
        } catch (ex: Exception) {
            0
        }
    val iconFrameHeight_2: Int
        get() = try {
            if (iconFrameHeight != null) iconFrameHeight!!.toInt() else 0
        } catch (ex: Exception) {
            0
        }
}
