package com.quavinor.offers.model

/**
 * The banner shown instead of an empty offers list for a tag (from remote config).
 */
class OffersEmptyViewModel {
    var tag: String? = null
    var bannerImageUrl: String? = null
    var title: String? = null
    var deeplink: String? = null
}
