/*
 * Declares the Room queries for the un_authorised_cart_data table, which holds CartData rows. Rows
 * are found, updated or deleted either by product_id or by product_name, and quantities are summed
 * or rows counted. The update and delete methods return the number of rows they affected.
 */
package com.quavinor.database.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.quavinor.otc.model.CartData;

import java.util.List;

@Dao
public interface UnAuthorizedCartDao {

    @Insert
    void insert(CartData cartData);

    /**
     * Pages are ordered by priority, lowest first. LIMIT takes the page size and OFFSET takes the
     * number of rows to skip.
     */
    @Query("SELECT * FROM un_authorised_cart_data ORDER BY priority ASC LIMIT :limit OFFSET :offset")
    List<CartData> getDataViaPagination(int limit, int offset);

    @Query("SELECT * FROM un_authorised_cart_data WHERE product_id = :productId")
    CartData getCartDataByProductId(String productId);

    @Query("SELECT * FROM un_authorised_cart_data WHERE product_name = :productName")
    CartData getCartDataByProductName(String productName);

    @Query("SELECT SUM(quantity) FROM un_authorised_cart_data")
    int getTotalQuantity();

    /**
     * Rows whose avl_qty equals the text '9999' are left out of the sum. Because this uses IS NOT,
     * rows whose avl_qty is NULL are still counted.
     */
    @Query("SELECT SUM(quantity) FROM un_authorised_cart_data WHERE avl_qty IS NOT '9999'")
    int getTotalQuantityExcludingCustomMedicine();

    /**
     * quantity is passed as a String; the return value is the number of rows changed, which is 0
     * when no row matches.
     */
    @Query("UPDATE un_authorised_cart_data SET quantity = :quantity WHERE product_id = :productId")
    int updateQuantityByProductId(String productId, String quantity);

    @Query("UPDATE un_authorised_cart_data SET quantity = :quantity WHERE product_name = :productName")
    int updateQuantityByProductName(String productName, String quantity);

    @Query("DELETE FROM un_authorised_cart_data WHERE product_id = :productId")
    int deleteByProductId(String productId);

    @Query("DELETE FROM un_authorised_cart_data WHERE product_name = :productName")
    int deleteByProductName(String productName);

    @Query("DELETE FROM un_authorised_cart_data")
    void deleteCart();

    @Query("SELECT COUNT(*) FROM un_authorised_cart_data")
    int getProductCount();
}
