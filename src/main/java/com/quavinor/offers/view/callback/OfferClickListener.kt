package com.quavinor.offers.view.callback

import com.quavinor.offers.model.OffersData

/**
 * A tap on an offer of the offers list; parentItemPosition is its row.
 */
interface OfferClickListener {
    fun onOfferClicked(offer: OffersData?, parentItemPosition: Int)
}
