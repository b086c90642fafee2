/*
 * Keeps two in-memory lists of browsed items, split into in-stock and out-of-stock, and mirrors
 * browsing records into a Room dao. checkAndAddToBrowsingHistory sends an item to one list through
 * addToBrowsed and addInList, which move it to the front and take it out of the other list, then
 * it persists a record. The set methods seed the lists from outside, and the remove methods drop
 * items from both lists and the dao. removeOldEntries purges records older than 90 days on an IO
 * coroutine, at most once per the remote-config interval.
 */
package com.quavinor.utils

import com.quavinor.app.QuaviNor
import com.quavinor.database.room.AppDatabase
import com.quavinor.helper.PreferenceHelper
import com.quavinor.models.BrowsedItemModel
import com.quavinor.models.GenericItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BrowsingHistoryObject {

    /**
     * Most recently added item first, because addInList inserts at index 0; contains and remove
     * rely on GenericItemModel's equals.
     */
    private var listOfInStockProductIds = arrayListOf<GenericItemModel>()
    /**
     * Replaced as a whole by setListOfOOSProductIds rather than merged.
     */
    private var listOfOOSProductIds = arrayListOf<GenericItemModel>()
    /**
     * The dao is fetched once, when the object is first accessed.
     */
    private val database = AppDatabase.getDatabase().browsedDao()

    fun setListOfInStockProductIds(list: ArrayList<GenericItemModel>) {
        // This mutates the caller's list, then appends the rest without checking for entries
        // already held in stock.
        list.removeAll(listOfOOSProductIds)
        this.listOfInStockProductIds.addAll(list)
    }

    /**
     * Example: for [A, B] where A is in stock and B has a stored browsed type of 1, the list
     * becomes [B]. An item with no stored type is dropped. Each item costs one synchronous dao
     * query on the calling thread.
     */
    fun setListOfOOSProductIds(list: ArrayList<GenericItemModel>) {
        list.removeAll(listOfInStockProductIds)
        val tempList = arrayListOf<GenericItemModel>()
        for (item in list) {
            val databaseBrowse = database.getBrowsedTypeForProduct(item.productId)
            if (databaseBrowse != null && databaseBrowse == 1) {
                tempList.add(item)
            }
        }
        BrowsingHistoryObject.listOfOOSProductIds = tempList
    }

    fun clearLocalLists() {
        this.listOfInStockProductIds.clear()
        this.listOfOOSProductIds.clear()
    }

    fun clearListOfInStockProductIds() {
        this.listOfInStockProductIds.clear()
    }

    fun clearListOfOOSProductIds() {
        this.listOfOOSProductIds.clear()
    }

    fun checkAndAddToBrowsingHistory(item: GenericItemModel?) {
        item?.let {
            // Only zero-quantity items with availability flags are recorded; a null item is
            // ignored.
            if (item.quantity == 0 && item.productAvailabilityFlags != null) {
                addToBrowsed(item, item.productAvailabilityFlags.isAvailable)
                // The record is persisted after the in-memory lists are updated.
                val browsedObject = BrowsedItemModel().init(item)
                database.insertWithTime(browsedObject)
            }
        }
    }

    fun addToBrowsed(item: GenericItemModel, isAvailable: Boolean) {
        if (isAvailable) {
            addInList(listOfInStockProductIds, item, listOfOOSProductIds)
        } else {
            addInList(listOfOOSProductIds, item, listOfInStockProductIds)
        }
    }

    /**
     * Move-to-front: with [X, Y] and item Y the result is [Y, X]. The item is first dropped from
     * the opposite list, one occurrence only.
     */
    fun addInList(
        listToAdd: ArrayList<GenericItemModel>,
        item: GenericItemModel,
        listToRemove: ArrayList<GenericItemModel>
    ) {
        listToRemove.remove(item)
        if (listToAdd.contains(item)) {
            listToAdd.remove(item)
            listToAdd.add(0, item)
        } else {
            listToAdd.add(0, item)
        }
    }

    fun removeFromBrowsed(itemModel: GenericItemModel) {
        removeFromList(listOfInStockProductIds, itemModel)
        removeFromList(listOfOOSProductIds, itemModel)
        // Deletion in the dao is keyed by productId, not by item equality.
        database.deleteFromBrowsed(itemModel.productId)
    }

    fun removeFromList(listToRemove: ArrayList<GenericItemModel>, item: GenericItemModel) {
        listToRemove.remove(item)
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes alter this object's state.
     */
    fun getInStockItems() = listOfInStockProductIds

    fun removeOldEntries() {
        // Read before launching and compared against the stored date difference below.
        val days = QuaviNor.getInstance().firebaseRemoteConfig.getLong("remove_older_browsed_items_interval")

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val lastDate = PreferenceHelper.getString("last_remove_older_browsed_items_date")
                val currentDate = Utility.getCurrentDateViaDateFormat(null)
                // With no stored date the purge runs straight away; otherwise it is skipped while
                // the difference is at most the interval.
                lastDate?.let {
                    val diff = Utility.getTimeStampDiff(currentDate, lastDate)
                    if (diff <= days) {
                        return@launch
                    }
                }
                val currentTime = System.currentTimeMillis()
                val entriesList = database.all
                entriesList?.also {
                    val expiredEntries = entriesList.filter {
                        (currentTime - it!!.timestamp.toLong()) > (1000L * 60 * 60 * 24 * 90)
                    }
                    if (expiredEntries.isNotEmpty()) {
                        database.deleteList(expiredEntries)
                    }
                }
                // The date is saved only after a pass completes, so failed runs are retried on the
                // next call.
                PreferenceHelper.addString("last_remove_older_browsed_items_date", currentDate.toString())
            } catch (ex: Exception) {
                LogUtils.logError(ex)
            }
        }
    }

    fun removeAll() {
        // Dao rows are removed first, then both in-memory lists are cleared.
        database.deleteAllItems()
        clearLocalLists()
    }
}
