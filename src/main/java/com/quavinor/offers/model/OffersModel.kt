package com.quavinor.offers.model

/**
 * One page of the offers list; the next page's address comes in the Link header.
 */
class OffersModel {
    var offersDataModel: OffersDataModel? = null

    class OffersDataModel {
        var activeOffersList: List<OffersData>? = null
        var expiredOffersList: List<OffersData>? = null
    }
}
