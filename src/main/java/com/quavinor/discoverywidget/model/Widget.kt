package com.quavinor.discoverywidget.model

/**
 * One widget of a touch point: its ids, the header attributes and the tiles it shows.
 */
class Widget {
    var id: String? = null
    var templateId: String? = null
    var contentAttributes: List<ContentAttribute>? = null
    var tiles: ArrayList<Tile>? = null
}
