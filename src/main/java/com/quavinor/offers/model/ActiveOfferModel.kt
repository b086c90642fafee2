package com.quavinor.offers.model

/**
 * The answer of the active offer endpoint: one offer with its expiry line and detail sections.
 */
class ActiveOfferModel {
    var data: Data? = null

    class Data {
        var title: String? = null
        var shortDescription: String? = null
        var image: String? = null
        var promoCode: String? = null
        var expiry: Expiry? = null
        var detail: Detail? = null
    }

    class Expiry {
        var header: String? = null
        var dateTime: String? = null
    }
}
