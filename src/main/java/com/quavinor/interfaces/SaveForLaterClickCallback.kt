/*
 * Save-for-later callbacks with two overloads, each carrying the requested
 * PdpSaveForLaterStateEnums state. One takes a GenericItemModel. The other takes an
 * OtcProductListModel.Product, whose optional quantity defaults to null.
 */
package com.quavinor.interfaces

import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums

interface SaveForLaterClickCallback {
    fun onSaveForLaterClick(state: PdpSaveForLaterStateEnums, item: GenericItemModel)
    fun onSaveForLaterClick(
        state: PdpSaveForLaterStateEnums,
        product: OtcProductListModel.Product,
        quantity: Int? = null
    )
}
