package com.quavinor.offers.view.callback

import com.quavinor.offers.model.TagsListModel

/**
 * A tap on a tag of the offers list's filter row; position 0 is "All".
 */
interface TagSelectListener {
    fun onTagClicked(tagsList: TagsListModel?, position: Int)
}
