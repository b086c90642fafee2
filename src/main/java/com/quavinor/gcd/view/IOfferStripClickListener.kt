/*
 * Callback for an offer icon tap, with its item and an optional position.
 */
package com.quavinor.gcd.view

import android.view.View
import com.quavinor.models.GenericItemModel

interface IOfferStripClickListener {
    fun onOfferIconClick(view : View, genericItemModel: GenericItemModel, position: Int?)
}
