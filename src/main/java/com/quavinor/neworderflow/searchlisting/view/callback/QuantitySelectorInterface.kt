/*
 * Declares the callbacks for showing a quantity selector, applying or removing a quantity,
 * handling a substituted item and flagging which bottom sheet made the call; every model and
 * promise parameter is nullable.
 */
package com.quavinor.neworderflow.searchlisting.view.callback

import com.facebook.react.bridge.Promise
import com.quavinor.models.GenericItemModel

interface QuantitySelectorInterface {
    fun showQuantitySelectorDialog(
        model: GenericItemModel?,
        position: Int,
        selectedItem: GenericItemModel?,
        promise: Promise?
    )

    /**
     * Gets both the chosen quantity and lastAddedQuantity, so an implementer receives both counts
     * in one call.
     */
    fun onQuantitySelected(
        model: GenericItemModel?,
        quantity: Int,
        position: Int,
        lastAddedQuantity: Int,
        selectedItem: GenericItemModel?,
        updateValue: Boolean,
        promise: Promise?
    )

    fun removeItem(
        model: GenericItemModel?,
        position: Int,
        quantity: Int,
        moveToSavedItem: Boolean,
        promise: Promise?
    )

    fun setCallIsFromGenericBottomsheet()
    fun showQuantitySelectorForItemReplaced(
        oldModel: GenericItemModel?,
        substitutedModel: GenericItemModel?,
        promise: Promise?
    )

    fun setCallIsFromOtcBottomsheet()
}
