/*
 * Runs the SQL for the un_authorised_cart_data table on a RoomDatabase, and each call blocks its
 * caller through DBUtil.performBlocking. Queries ask for a read-only connection, and changes ask
 * for a writable connection inside a transaction. Inserts go through one adapter built in the
 * constructor. Every other method prepares a statement, binds its arguments by position and closes
 * the statement in a finally block. Row-reading methods share __readCartData to turn a row into a
 * CartData. Products can be looked up, updated or deleted by either product_id or product_name,
 * and the update and delete methods report how many rows they touched.
 */
package com.quavinor.database.room.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavinor.otc.model.CartData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for un_authorised_cart_data, the cart of a user who is not logged in. priority is the
 * auto-generated key, so rows come back in the order they were added.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnAuthorizedCartDao_Impl implements UnAuthorizedCartDao {
  // The insert adapter and every query method run against this database.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insert.
  public final EntityInsertAdapter<CartData> __insertAdapterOfCartData;

  public UnAuthorizedCartDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCartData = new EntityInsertAdapter<CartData>() {
      // OR ABORT means an explicit nonzero priority that is already stored makes the insert throw
      // instead of replacing the row.
      @Override
      @NonNull
      public String createQuery() {
        // A priority of 0 is bound as NULL, so SQLite assigns the next key.
        return "INSERT OR ABORT INTO `un_authorised_cart_data` (`priority`,`product_id`,`product_name`,`quantity`,`avl_qty`,`dam_images`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final CartData entity) {
        // priority is bound as a number even when it is 0, and the SQL's nullif turns that 0 into
        // NULL. For example, a CartData with priority 0 gets the next key, while one with priority
        // 5 is stored under key 5.
        statement.bindLong(1, entity.getPriority());
        // Each text field binds NULL when it is null, so the column holds SQL NULL rather than the
        // text "null".
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductId());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProductName());
        }
        statement.bindLong(4, entity.getQuantity());
        if (entity.getAvlQty() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAvlQty());
        }
        if (entity.getDamImages() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDamImages());
        }
      }
    };
  }

  @Override
  public void insert(final CartData cartData) {
    // A writable connection inside a transaction. A constraint error from OR ABORT rolls the
    // insert back and reaches the caller as an exception.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCartData.insert(_connection, cartData);
      return null;
    });
  }

  @Override
  public List<CartData> getDataViaPagination(final int limit, final int offset) {
    // Sorted by priority, lowest first, then paged. For example, limit 10 with offset 10 gives the
    // 11th to 20th rows in that order.
    final String _sql = "SELECT * FROM un_authorised_cart_data ORDER BY priority ASC LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final List<CartData> _result = new ArrayList<CartData>();
        // __readCartData runs once per row and looks the column positions up again each time.
        while (_stmt.step()) {
          _result.add(__readCartData(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public CartData getCartDataByProductId(final String productId) {
    final String _sql = "SELECT * FROM un_authorised_cart_data WHERE product_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null productId binds NULL, and = NULL is never true in SQL, so a null argument matches
        // no row and the method returns null.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        final CartData _result;
        // Only the first matching row is read. If several rows share the product_id, the query
        // does not fix which one comes back.
        if (_stmt.step()) {
          _result = __readCartData(_stmt);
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
  public CartData getCartDataByProductName(final String productName) {
    final String _sql = "SELECT * FROM un_authorised_cart_data WHERE product_name = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Works like the product_id lookup: a null or unknown name matches no row and gives null.
        if (productName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productName);
        }
        final CartData _result;
        if (_stmt.step()) {
          _result = __readCartData(_stmt);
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
  public int getTotalQuantity() {
    // SUM over no rows yields SQL NULL, which getLong reads as 0, so an empty cart reports 0. For
    // example, quantities 2 and 3 give 5.
    final String _sql = "SELECT SUM(quantity) FROM un_authorised_cart_data";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getTotalQuantityExcludingCustomMedicine() {
    // IS NOT treats NULL as a value, unlike !=. Rows whose avl_qty is NULL are still counted, and
    // only rows holding exactly the text '9999' are left out. For example, quantities 2 (avl_qty
    // '9999'), 3 (avl_qty NULL) and 4 (avl_qty '10') give 7.
    final String _sql = "SELECT SUM(quantity) FROM un_authorised_cart_data WHERE avl_qty IS NOT '9999'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateQuantityByProductId(final String productId, final String quantity) {
    // The new quantity is bound as text, and every row with that product_id receives it.
    final String _sql = "UPDATE un_authorised_cart_data SET quantity = ? WHERE product_id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (quantity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quantity);
        }
        _argIndex = 2;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        // The change count is read right after the single step, so it is the number of rows this
        // UPDATE set. A result of 0 means no row had that product_id, or the id was null.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateQuantityByProductName(final String productName, final String quantity) {
    // The same update keyed by product_name: every row with that name gets the new quantity, and
    // the return value counts those rows.
    final String _sql = "UPDATE un_authorised_cart_data SET quantity = ? WHERE product_name = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (quantity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quantity);
        }
        _argIndex = 2;
        if (productName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productName);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteByProductId(final String productId) {
    // Returns the number of rows removed: 0 when the product_id is absent or null, and more than 1
    // if several rows share it.
    final String _sql = "DELETE FROM un_authorised_cart_data WHERE product_id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteByProductName(final String productName) {
    // Deletes every row with that product_name and returns how many rows went.
    final String _sql = "DELETE FROM un_authorised_cart_data WHERE product_name = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (productName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productName);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCart() {
    // Empties the cart in one statement. Unlike the other deletes, it returns no count.
    final String _sql = "DELETE FROM un_authorised_cart_data";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getProductCount() {
    // Counts rows, not units. For example, two rows with quantities 2 and 3 give 2 here but 5 from
    // getTotalQuantity.
    final String _sql = "SELECT COUNT(*) FROM un_authorised_cart_data";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads the row the statement stands on. Columns are looked up by name, so a missing column
   * throws rather than reading the wrong one.
   */
  private CartData __readCartData(final SQLiteStatement _stmt) {
    // Positions come from the statement's own column names, so they stay right whatever column
    // order SELECT * returns.
    final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
    final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
    final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
    final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
    final int _columnIndexOfAvlQty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avl_qty");
    final int _columnIndexOfDamImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dam_images");
    final CartData _item = new CartData();
    // priority and quantity come back as 64-bit longs and are narrowed to int.
    _item.setPriority((int) (_stmt.getLong(_columnIndexOfPriority)));
    // Each text column is checked with isNull first, so SQL NULL becomes a null field.
    _item.setProductId(_stmt.isNull(_columnIndexOfProductId) ? null : _stmt.getText(_columnIndexOfProductId));
    _item.setProductName(_stmt.isNull(_columnIndexOfProductName) ? null : _stmt.getText(_columnIndexOfProductName));
    _item.setQuantity((int) (_stmt.getLong(_columnIndexOfQuantity)));
    _item.setAvlQty(_stmt.isNull(_columnIndexOfAvlQty) ? null : _stmt.getText(_columnIndexOfAvlQty));
    _item.setDamImages(_stmt.isNull(_columnIndexOfDamImages) ? null : _stmt.getText(_columnIndexOfDamImages));
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to an int or a String, so no type converters are needed.
    return Collections.emptyList();
  }
}
