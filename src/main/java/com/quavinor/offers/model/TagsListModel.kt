package com.quavinor.offers.model

/**
 * A tag that filters the offers list; isSelected is the state of its chip.
 */
class TagsListModel {
    var header: String? = null
    var isSelected: Boolean = false
}
