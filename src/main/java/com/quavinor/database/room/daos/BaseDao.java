package com.quavinor.database.room.daos;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

/**
 * Insert methods shared by the DAOs whose rows are written one by one or as a list. A row whose key
 * is already stored is replaced.
 */
public interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T t);

    /**
     * Inserts the rows one by one; a DAO implementation may write the whole list at once instead.
     */
    default void insertList(List<T> list) {
        if (list == null) {
            return;
        }
        for (T t : list) {
            insert(t);
        }
    }
}
