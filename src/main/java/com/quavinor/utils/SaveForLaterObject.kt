/*
 * Wraps the Room save-for-later DAO with null-tolerant helpers for saving products, checking
 * membership, counting and paging product ids. Saving also records once in preferences that the
 * user has saved something.
 */
package com.quavinor.utils

import com.quavinor.database.room.AppDatabase
import com.quavinor.database.room.daos.SaveForLaterDao
import com.quavinor.helper.PreferenceHelper
import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.models.SaveForLaterModel

object SaveForLaterObject {
    /**
     * Fetched when the object is first initialised, so AppDatabase must be ready before any member
     * is used.
     */
    @JvmField
    val database: SaveForLaterDao = AppDatabase.getDatabase().saveForLaterDao()

    fun checkAndSaveForLater(productData: GenericItemModel?) {
        if (productData != null) {
            database.insertWithTime(SaveForLaterModel().init(productData))
            // The flag is written only the first time; later saves find it already true and skip
            // the write.
            if (!PreferenceHelper.getBoolean("isItemSavedForLaterOnce")) {
                PreferenceHelper.addBoolean(
                    "isItemSavedForLaterOnce",
                    true
                )
            }
        }
    }

    fun checkAndSaveForLater(productData: OtcProductListModel.Product?) {
        if (productData != null) {
            database.insertWithTime(SaveForLaterModel().init(productData))
            if (!PreferenceHelper.getBoolean("isItemSavedForLaterOnce")) {
                PreferenceHelper.addBoolean(
                    "isItemSavedForLaterOnce",
                    true
                )
            }
        }
    }

    fun getPaginatedProductIds(pageLimit: Int, lastItemId: Int, productType: Int): MutableList<*>? {
        // A negative productType means no type filter, while zero or more restricts the page to
        // that type; lastItemId is passed through as the page cursor.
        return if (productType < 0) database.getPaginatedProductIds(pageLimit, lastItemId) else database.getPaginatedProductIdsByType(
                pageLimit, lastItemId, productType)
    }

    fun getItemDetails(productId: Int): SaveForLaterModel? {
        return database.getProductDetails(productId)
    }

    fun getTotalSavedItemsCount(): Int {
        val savedItemsCount = database.getSavedItemsCount()
        return savedItemsCount ?: 0
    }

    fun isItemAlreadyPresentInList(itemId: Int?): Boolean {
        // A null id is looked up as 0, so it counts as present only if a row with id 0 exists.
        return database.getProductDetails(itemId ?: 0) != null
    }
    
    fun isItemNameAlreadyPresentInList(itemId: Int?): Boolean {
        return !(database.getProductDetails(itemId ?: 0)?.productName.isNullOrEmpty())
    }

    fun removeItemFromList(itemId: Int) {
        database.deleteProductById(itemId)
    }

    fun clearSaveForLaterData() {
        database.deleteAllItems()
    }

    fun checkIfNextPageAvailable(pageLimit: Int, lastProductId: Int, productType: Int): Boolean {
        val paginatedProductIds = if (productType < 0) database.getPaginatedProductIds(
            pageLimit, lastProductId
        ) else database.getPaginatedProductIdsByType(
            pageLimit, lastProductId, productType
        )
        // True only when the DAO returns an ArrayList with at least one id; a null result or any
        // other list type counts as no next page.
        return ((paginatedProductIds as? ArrayList<*>)?.size ?: 0) > 0
    }
}
