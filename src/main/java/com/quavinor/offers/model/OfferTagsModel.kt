package com.quavinor.offers.model

/**
 * The tags of the offers list. offerTagsList is what the server sends; offerListTags is that list
 * led by the "All" tag, which selects no filter (position 0).
 */
class OfferTagsModel {
    var offerTagsList: List<TagsListModel>? = null

    val offerListTags: ArrayList<TagsListModel>?
        get() {
            val tags = offerTagsList ?: return null
            val all = TagsListModel()
            all.header = "All"
            return ArrayList<TagsListModel>().apply {
                add(all)
                addAll(tags)
            }
        }
}
