package com.quavinor.database.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavinor.models.SaveForLaterModel

/**
 * Products saved for later: one row per product id, newest first by timestamp.
 */
@Dao
interface SaveForLaterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SaveForLaterModel)

    @Update
    fun update(saveForLaterModel: SaveForLaterModel): Int

    @Query("SELECT COUNT(*) FROM save_for_later")
    fun getSavedItemsCount(): Int?

    @Query("SELECT * FROM save_for_later WHERE product_id = :producId")
    fun getProductDetails(producId: Int): SaveForLaterModel?

    @Query("SELECT product_id FROM save_for_later ORDER BY timestamp DESC LIMIT :offset, :limit")
    fun getPaginatedProductIds(limit: Int, offset: Int): MutableList<Int?>

    @Query("SELECT product_id FROM save_for_later WHERE product_id IN (:list)")
    fun getSavedItemsProductIds(list: ArrayList<Int?>?): MutableList<Int?>

    @Query("SELECT product_id FROM save_for_later LIMIT :limit OFFSET :offset")
    fun getAllSavedItemsProductIdsUsingPagination(limit: Int, offset: Int): MutableList<Int?>

    @Query("SELECT product_id FROM save_for_later WHERE product_type = :productType ORDER BY timestamp DESC LIMIT :offset, :limit")
    fun getPaginatedProductIdsByType(limit: Int, offset: Int, productType: Int): MutableList<Int?>

    @Query("DELETE FROM save_for_later")
    fun deleteAllItems()

    @Query("DELETE FROM save_for_later WHERE product_id = :productId")
    fun deleteProductById(productId: Int)

    /**
     * Saves the product as the newest entry: the timestamp is the current time in milliseconds.
     */
    fun insertWithTime(model: SaveForLaterModel) {
        model.timestamp = System.currentTimeMillis().toString()
        insert(model)
    }

    /**
     * Writes the product's details but keeps the time it was first saved; a product not yet stored
     * is inserted as the newest entry.
     */
    fun updateItems(model: SaveForLaterModel) {
        val saved = getProductDetails(model.productId)
        if (saved == null) {
            insertWithTime(model)
        } else {
            model.timestamp = saved.timestamp
            update(model)
        }
    }
}
