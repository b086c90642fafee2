/*
 * Runs the browsed table's SQL on a RoomDatabase, and each call blocks its caller through
 * DBUtil.performBlocking. Queries ask for a read-only connection without a transaction, and
 * changes ask for a writable connection inside a transaction. Inserts and list deletes go through
 * two adapters built once in the constructor. Every other method prepares its own statement, binds
 * its arguments by position, walks the rows and closes the statement in a finally block, so a
 * throw while reading still frees it.
 */
package com.quavinor.database.room.daos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavinor.models.BrowsedItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the browsed table. Rows are keyed by product_id alone, so seeing a product again
 * overwrites its row and its timestamp.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowsedDao_Impl implements BrowsedDao {
  // Every adapter call and query method runs against this database.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insert, so each insert only binds values to
  // the same SQL.
  public final EntityInsertAdapter<BrowsedItemModel> __insertAdapterOfBrowsedItemModel;

  public final EntityDeleteOrUpdateAdapter<BrowsedItemModel> __deleteAdapterOfBrowsedItemModel;

  public BrowsedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBrowsedItemModel = new EntityInsertAdapter<BrowsedItemModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders take product_id, browsed_type and timestamp in that order, and bind
        // must keep the same order. OR REPLACE removes the stored row with a clashing key before
        // inserting, so the old browsed_type and timestamp are lost.
        return "INSERT OR REPLACE INTO `browsed` (`product_id`,`browsed_type`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BrowsedItemModel entity) {
        statement.bindLong(1, entity.getProductId());
        statement.bindLong(2, entity.getBrowsedType());
        // A null timestamp is stored as SQL NULL. insertWithTime sets the timestamp first, but a
        // direct insert call can leave it null.
        if (entity.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimestamp());
        }
      }
    };
    // Matches on product_id only, so the browsed_type and timestamp of the passed items play no
    // part in the delete.
    this.__deleteAdapterOfBrowsedItemModel = new EntityDeleteOrUpdateAdapter<BrowsedItemModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `browsed` WHERE `product_id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BrowsedItemModel entity) {
        statement.bindLong(1, entity.getProductId());
      }
    };
  }

  @Override
  public void insert(final BrowsedItemModel item) {
    // false, true asks for a writable connection inside a transaction, so a failing insert is
    // rolled back and its exception reaches the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBrowsedItemModel.insert(_connection, item);
      return null;
    });
  }

  @Override
  public void deleteList(final List<BrowsedItemModel> list) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the single-row DELETE once per list item inside the one transaction.
      // An item with no stored row deletes nothing.
      __deleteAdapterOfBrowsedItemModel.handleMultiple(_connection, list);
      return null;
    });
  }

  @Override
  @NonNull
  public List<BrowsedItemModel> getAll() {
    final String _sql = "SELECT * FROM browsed";
    // true, false asks for a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, and reused for every row.
        // A column missing from the result throws.
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfBrowsedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "browsed_type");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<BrowsedItemModel> _result = new ArrayList<BrowsedItemModel>();
        while (_stmt.step()) {
          final BrowsedItemModel _item = new BrowsedItemModel();
          // Values come back as 64-bit longs and are narrowed to int.
          _item.setProductId((int) (_stmt.getLong(_columnIndexOfProductId)));
          _item.setBrowsedType((int) (_stmt.getLong(_columnIndexOfBrowsedType)));
          final String _tmpTimestamp;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp);
          }
          _item.setTimestamp(_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Integer getBrowsedTypeForProduct(final int productId) {
    final String _sql = "SELECT browsed_type FROM browsed WHERE product_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productId);
        final Integer _result;
        // No row gives null, which callers read as "never browsed".
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<Integer> latest20VisitedItems(final int limit, final int offset) {
    // Rows come back newest first by timestamp, and offset skips rows for paging. For example,
    // limit 20 with offset 20 gives the 21st to 40th newest. A negative limit makes SQLite return
    // all rows.
    final String _sql = "SELECT product_id FROM browsed ORDER BY timestamp DESC LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item;
          // A stored NULL product_id becomes a null entry in the list; it is not skipped.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = (int) (_stmt.getLong(0));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<Integer> latest20BackInStockItems(final int limit) {
    // Works like latest20VisitedItems but keeps only rows with browsed_type 1 and takes no offset,
    // so it always starts at the newest such row.
    final String _sql = "SELECT product_id FROM browsed WHERE browsed_type = 1 ORDER BY timestamp DESC LIMIT ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = (int) (_stmt.getLong(0));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteFromBrowsed(final int productId) {
    final String _sql = "DELETE FROM browsed WHERE product_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productId);
        // A single step runs the DELETE. A product with no row deletes nothing and does not throw.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllItems() {
    final String _sql = "DELETE FROM browsed";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Empties the whole table in one statement inside the transaction.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to an int or a String, so no type converters are needed.
    return Collections.emptyList();
  }
}
