package com.quavinor.database.room.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavinor.models.BrowsedItemModel;

import java.util.List;

/**
 * Products the user has looked at: one row per product id. browsed_type 1 marks a product that was
 * out of stock when it was seen.
 */
@Dao
public interface BrowsedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BrowsedItemModel item);

    @Query("SELECT * FROM browsed")
    List<BrowsedItemModel> getAll();

    @Query("SELECT browsed_type FROM browsed WHERE product_id = :productId")
    Integer getBrowsedTypeForProduct(int productId);

    /**
     * Product ids, newest first.
     */
    @Query("SELECT product_id FROM browsed ORDER BY timestamp DESC LIMIT :limit OFFSET :offset")
    List<Integer> latest20VisitedItems(int limit, int offset);

    /**
     * Ids of the products that were out of stock when seen, newest first.
     */
    @Query("SELECT product_id FROM browsed WHERE browsed_type = 1 ORDER BY timestamp DESC LIMIT :limit")
    List<Integer> latest20BackInStockItems(int limit);

    @Query("DELETE FROM browsed WHERE product_id = :productId")
    void deleteFromBrowsed(int productId);

    @Delete
    void deleteList(List<BrowsedItemModel> list);

    @Query("DELETE FROM browsed")
    void deleteAllItems();

    /**
     * Stores the product as the newest entry: the timestamp is the current time in milliseconds.
     */
    default void insertWithTime(BrowsedItemModel item) {
        item.setTimestamp(String.valueOf(System.currentTimeMillis()));
        insert(item);
    }
}
