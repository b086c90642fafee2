package com.quavinor.database.room.daos;

import java.util.List;

public interface RecentlySearchedDao extends BaseDao{

    List getLatest5VisitedItems();
}
