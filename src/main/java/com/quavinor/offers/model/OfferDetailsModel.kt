package com.quavinor.offers.model

/**
 * The answer of the offer details endpoint.
 */
class OfferDetailsModel {
    var data: OffersData? = null
}
