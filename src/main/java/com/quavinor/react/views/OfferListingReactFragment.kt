package com.quavinor.react.views

import android.os.Bundle

/** The React page of the offers page. */
class OfferListingReactFragment : ReactPageFragment() {
    companion object {
        fun newInstance(bundle: Bundle): OfferListingReactFragment = withArguments(OfferListingReactFragment(), bundle)
    }
}
