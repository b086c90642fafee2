/*
 * Carries the removed save-for-later item as generic and OTC forms, each nullable.
 */
package com.quavinor.eventbus.events

import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel

class SaveForLaterItemRemovedEvent(val removedItem: GenericItemModel?, val otcRemovedItem: OtcProductListModel.Product?)
