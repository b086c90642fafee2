/*
 * Callbacks for a tap on an offer or its "see all" link.
 */
package com.quavinor.offers.view.callback

import com.quavinor.offers.model.OffersData

interface OfferClickCallback {
    fun onClick(offersData: OffersData, position: Int)
    fun onSeeAllClick(position: Int)
}
