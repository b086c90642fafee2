package com.quavinor.discoverywidget.model

import com.quavinor.models.GenericItemModel

/**
 * One item of a widget: a product, a category or a brand. Product fields come from
 * GenericItemModel; these are the widget's own.
 */
class Tile : GenericItemModel() {
    var imageUrl: String? = null
    var itemID: Int? = null
    var is_monetized: Boolean? = null
    var brand_ids: List<Int>? = null
}
