package com.quavinor.discoverywidget.model

/**
 * Size and spacing of one tile, all in dp. Zero leaves a value at none.
 */
class ItemUiAttributes {
    var iconWidth: Int = 0
    var iconHeight: Int = 0
    var startPadding: Int = 0
    var endPadding: Int = 0
    var topPadding: Int = 0
    var bottomPadding: Int = 0
    var startMargin: Int = 0
    var cornerRadius: Float = 0f
    var aspectRatioString: String? = null
    var showImageBorder: Boolean = false
}
