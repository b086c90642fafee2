/*
 * Stores and reads rows of the recently_searched table through Room. The constructor builds three
 * statement adapters over that table: insert, delete and update, the last two matching rows on
 * item_id and item_type together. insert passes an item to the insert adapter inside a write
 * transaction. getLatest5VisitedItems reads rows back newest-first by updatedAt and maps each
 * column onto a new RecentlySearchedItem. Both public calls block the calling thread until the
 * database work finishes.
 */
package com.quavinor.database.room.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentlySearchedDao_Impl implements RecentlySearchedDao {
  /**
   * Database that every call here runs against; each method hands it to DBUtil.performBlocking
   * together with the work to do.
   */
  public final RoomDatabase __db;

  /**
   * Adapter used by insert; its INSERT OR REPLACE means a row that clashes on a unique key is
   * replaced instead of failing, which also overwrites updatedAt and so moves that item in the
   * newest-first query.
   */
  public final EntityInsertAdapter<RecentlySearchedItem> __insertAdapterOfRecentlySearchedItem;

  /**
   * Adapter that removes a row by matching both item_id and item_type of the given item.
   */
  public final EntityDeleteOrUpdateAdapter<RecentlySearchedItem> __deleteAdapterOfRecentlySearchedItem;

  /**
   * Adapter that rewrites every column of the row whose item_id and item_type equal the given
   * item's.
   */
  public final EntityDeleteOrUpdateAdapter<RecentlySearchedItem> __updateAdapterOfRecentlySearchedItem;

  public RecentlySearchedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecentlySearchedItem = new EntityInsertAdapter<RecentlySearchedItem>() {
      @Override
      @NonNull
      public String createQuery() {
        // The ten column names are listed in the same order as bind indices 1 to 10 below, so
        // adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `recently_searched` (`item_id`,`item_name`,`available_at`,`item_type`,`included_test`,`mrp`,`pe_selling_price`,`discount_percent`,`starting_price`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final RecentlySearchedItem entity) {
        // item_id and updatedAt are bound as longs without a null check, while the eight text
        // columns bind SQL NULL whenever their getter returns null.
        statement.bindLong(1, entity.getItemId());
        if (entity.getItemName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemName());
        }
        if (entity.getAvailableAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailableAt());
        }
        if (entity.getItemType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemType());
        }
        if (entity.getIncludedTest() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIncludedTest());
        }
        if (entity.getMrp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMrp());
        }
        if (entity.getPeSellingPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPeSellingPrice());
        }
        if (entity.getDiscountPercent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDiscountPercent());
        }
        if (entity.getStartingPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStartingPrice());
        }
        statement.bindLong(10, entity.getUpdatedAt());
      }
    };
    this.__deleteAdapterOfRecentlySearchedItem = new EntityDeleteOrUpdateAdapter<RecentlySearchedItem>() {
      @Override
      @NonNull
      public String createQuery() {
        // A null item_type binds NULL, and `item_type = NULL` is never true in SQL, so such an
        // item deletes no row.
        return "DELETE FROM `recently_searched` WHERE `item_id` = ? AND `item_type` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final RecentlySearchedItem entity) {
        statement.bindLong(1, entity.getItemId());
        if (entity.getItemType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemType());
        }
      }
    };
    this.__updateAdapterOfRecentlySearchedItem = new EntityDeleteOrUpdateAdapter<RecentlySearchedItem>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement with an error. The SET list
        // takes indices 1 to 10 and the WHERE clause takes 11 and 12.
        return "UPDATE OR ABORT `recently_searched` SET `item_id` = ?,`item_name` = ?,`available_at` = ?,`item_type` = ?,`included_test` = ?,`mrp` = ?,`pe_selling_price` = ?,`discount_percent` = ?,`starting_price` = ?,`updatedAt` = ? WHERE `item_id` = ? AND `item_type` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final RecentlySearchedItem entity) {
        statement.bindLong(1, entity.getItemId());
        if (entity.getItemName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemName());
        }
        if (entity.getAvailableAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAvailableAt());
        }
        if (entity.getItemType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemType());
        }
        if (entity.getIncludedTest() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIncludedTest());
        }
        if (entity.getMrp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMrp());
        }
        if (entity.getPeSellingPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPeSellingPrice());
        }
        if (entity.getDiscountPercent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDiscountPercent());
        }
        if (entity.getStartingPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStartingPrice());
        }
        statement.bindLong(10, entity.getUpdatedAt());
        // Indices 11 and 12 repeat the item's own item_id and item_type for the WHERE clause. For
        // example, an item with id 42 and type "lab" updates only the row keyed (42, "lab"), so
        // the update never moves data to a different key.
        statement.bindLong(11, entity.getItemId());
        if (entity.getItemType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getItemType());
        }
      }
    };
  }

  @Override
  public void insert(final RecentlySearchedItem item) {
    // The false and true arguments ask for a writable connection inside a transaction. The lambda
    // returns null because insert has no result.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfRecentlySearchedItem.insert(_connection, item);
      return null;
    });
  }

  @Override
  @NonNull
  public List<RecentlySearchedItem> getLatest5VisitedItems() {
    // Returns at most five rows, and an empty list for an empty table; rows that share the same
    // updatedAt come back in no fixed order.
    final String _sql = "SELECT * FROM recently_searched ORDER BY updatedAt DESC LIMIT 5";
    // The true and false arguments ask for a read-only connection without a transaction.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up once before the row loop. getColumnIndexOrThrow throws if
        // the table no longer has a column with that name.
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfAvailableAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "available_at");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_type");
        final int _columnIndexOfIncludedTest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "included_test");
        final int _columnIndexOfMrp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mrp");
        final int _columnIndexOfPeSellingPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pe_selling_price");
        final int _columnIndexOfDiscountPercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount_percent");
        final int _columnIndexOfStartingPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starting_price");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final List<RecentlySearchedItem> _result = new ArrayList<RecentlySearchedItem>();
        while (_stmt.step()) {
          final RecentlySearchedItem _item;
          _item = new RecentlySearchedItem();
          // item_id is read as a long and narrowed to int, so a stored value outside the int range
          // would wrap around.
          _item.setItemId((int) (_stmt.getLong(_columnIndexOfItemId)));
          final String _tmpItemName;
          // Each text column is checked with isNull first so that a NULL cell becomes a Java null
          // rather than being read as text.
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName);
          }
          _item.setItemName(_tmpItemName);
          final String _tmpAvailableAt;
          if (_stmt.isNull(_columnIndexOfAvailableAt)) {
            _tmpAvailableAt = null;
          } else {
            _tmpAvailableAt = _stmt.getText(_columnIndexOfAvailableAt);
          }
          _item.setAvailableAt(_tmpAvailableAt);
          final String _tmpItemType;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null;
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType);
          }
          _item.setItemType(_tmpItemType);
          final String _tmpIncludedTest;
          if (_stmt.isNull(_columnIndexOfIncludedTest)) {
            _tmpIncludedTest = null;
          } else {
            _tmpIncludedTest = _stmt.getText(_columnIndexOfIncludedTest);
          }
          _item.setIncludedTest(_tmpIncludedTest);
          final String _tmpMrp;
          if (_stmt.isNull(_columnIndexOfMrp)) {
            _tmpMrp = null;
          } else {
            _tmpMrp = _stmt.getText(_columnIndexOfMrp);
          }
          _item.setMrp(_tmpMrp);
          final String _tmpPeSellingPrice;
          if (_stmt.isNull(_columnIndexOfPeSellingPrice)) {
            _tmpPeSellingPrice = null;
          } else {
            _tmpPeSellingPrice = _stmt.getText(_columnIndexOfPeSellingPrice);
          }
          _item.setPeSellingPrice(_tmpPeSellingPrice);
          final String _tmpDiscountPercent;
          if (_stmt.isNull(_columnIndexOfDiscountPercent)) {
            _tmpDiscountPercent = null;
          } else {
            _tmpDiscountPercent = _stmt.getText(_columnIndexOfDiscountPercent);
          }
          _item.setDiscountPercent(_tmpDiscountPercent);
          final String _tmpStartingPrice;
          if (_stmt.isNull(_columnIndexOfStartingPrice)) {
            _tmpStartingPrice = null;
          } else {
            _tmpStartingPrice = _stmt.getText(_columnIndexOfStartingPrice);
          }
          _item.setStartingPrice(_tmpStartingPrice);
          _item.setUpdatedAt(_stmt.getLong(_columnIndexOfUpdatedAt));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is read and written directly as a long
    // or as text.
    return Collections.emptyList();
  }
}
