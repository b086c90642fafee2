/*
 * Adds one read, getLatest5VisitedItems, to the BaseDao operations for RecentlySearchedItem.
 */
package com.quavinor.database.room.daos;

import com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem;

import java.util.List;

public interface RecentlySearchedDao extends BaseDao<RecentlySearchedItem> {

    List<RecentlySearchedItem> getLatest5VisitedItems();
}
