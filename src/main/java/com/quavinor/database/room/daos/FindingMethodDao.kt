package com.quavinor.database.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavinor.models.FindingMethodModel

/**
 * How each product added to the cart was found: one row per product id.
 */
@Dao
interface FindingMethodDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(findingMethod: FindingMethodModel)

    @Query("SELECT * FROM finding_method WHERE product_id = :productId")
    fun getProductFindingMethod(productId: Int): FindingMethodModel?

    @Query("DELETE FROM finding_method")
    fun deleteAllItems()

    @Query("DELETE FROM finding_method WHERE product_id = :productId")
    fun deleteByProductId(productId: Int)

    /**
     * Stamps the row with the current time in milliseconds and replaces any earlier row of the
     * same product.
     */
    fun insertFindingMethod(model: FindingMethodModel) {
        model.timestamp = System.currentTimeMillis().toString()
        insert(model)
    }
}
