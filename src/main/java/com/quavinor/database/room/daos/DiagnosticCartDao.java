/*
 * Declares the Room queries over diagnostic_local_cart. Lookups and updates pick a row by item_id
 * together with item_type, and the totals sum over every row in the cart.
 */
package com.quavinor.database.room.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavinor.diagnostics.model.database.DiagnosticCartData;

import java.util.List;

/**
 * The local diagnostics cart: one row per item id and item type.
 */
@Dao
public interface DiagnosticCartDao {

    /**
     * A row whose key is already stored is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DiagnosticCartData data);

    /**
     * Returns the number of rows deleted.
     */
    @Delete
    int delete(DiagnosticCartData data);

    @Query("SELECT COUNT(*) FROM diagnostic_local_cart")
    int getCount();

    /**
     * Returns null when no row has both this id and this type.
     */
    @Query("SELECT * FROM diagnostic_local_cart WHERE item_id =  :id AND item_type =  :type")
    DiagnosticCartData getCartDataByItemIdAndType(int id, String type);

    /**
     * Sums item_amount once per row, whatever the patient count. For rows of 100 for 2 patients
     * and 50 for 1 patient, this gives 150.
     */
    @Query("SELECT SUM(item_amount) FROM diagnostic_local_cart")
    int getTotalCartValue();

    /**
     * Each row's amount is multiplied by its patient count. With the same rows, 100×2 + 50×1 gives
     * 250.
     */
    @Query("SELECT SUM(item_amount*item_patient_count)  FROM diagnostic_local_cart")
    int getTotalCartValueWithMultiPatient();

    /**
     * There is no ORDER BY, so the order of the pages is not fixed by the query.
     */
    @Query("SELECT * FROM diagnostic_local_cart LIMIT :limit OFFSET :offset")
    List<DiagnosticCartData> getDataViaPagination(int limit, int offset);

    @Query("DELETE FROM diagnostic_local_cart")
    void deleteCart();

    /**
     * Returns the number of rows changed. The amount is passed as a String.
     */
    @Query("UPDATE diagnostic_local_cart SET item_amount = :itemAmount WHERE item_id =  :id AND item_type =  :type")
    int updateAmountForItem(int id, String type, String itemAmount);

    @Query("UPDATE diagnostic_local_cart SET item_patient_count = :itemPatientCount WHERE item_id =  :id AND item_type =  :type")
    int updatePatientQtyForItem(int id, String type, int itemPatientCount);

    /**
     * Matches on item_id alone, so rows of every item_type with those ids are removed.
     */
    @Query("DELETE FROM diagnostic_local_cart WHERE item_id IN (:itemIds)")
    void deleteItemsByItemIds(List<Long> itemIds);
}
