/*
 * Reports whether an OTC product was saved for later, with the nullable item.
 */
package com.quavinor.eventbus.events

import com.quavinor.models.OtcProductListModel

class SavedForLaterEvent(
    val isItemSavedForLater: Boolean,
    val otcItem: OtcProductListModel.Product?
)
