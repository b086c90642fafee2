package com.quavinor.offers.model

/**
 * One offer of the offers list. viewType is not part of the answer: a list may carry rows of
 * other kinds (the e-mail subscription card), each naming the layout it is drawn with.
 */
class OffersData(var viewType: Int = 0) {
    var id: String? = null
    var title: String? = null
    var shortDescription: String? = null
    var promoCode: String? = null
    var image: String? = null
    var bgColor: String? = null
    var isExpiredOffer: Boolean? = null
    var expiry: Expiry? = null
    var offerCTADeepLink: OfferCTADeepLink? = null
    var detail: Detail? = null

    class Expiry {
        var expiryText: String? = null
        var daysLeftToExpire: Int? = null
    }

    class OfferCTADeepLink {
        var deeplink: String? = null
    }
}
