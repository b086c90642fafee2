/*
 * Stores and reads cart rows in the diagnostic_local_cart SQLite table for Room, implementing
 * DiagnosticCartDao. Each public method hands its work to DBUtil.performBlocking on the one
 * RoomDatabase in __db, which supplies a connection, runs the lambda and returns its value. Writes
 * pass (false, true), meaning a writable call inside a transaction, while reads pass (true,
 * false). Whole-entity insert and delete go through adapters built once in the constructor. The
 * query methods prepare their own SQL, bind arguments from index 1, step the statement and close
 * it in a finally block. Rows are identified by item_id together with item_type.
 */
package com.quavinor.database.room.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quavinor.diagnostics.model.database.DiagnosticCartData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosticCartDao_Impl implements DiagnosticCartDao {
  // Database that every method below passes to DBUtil.performBlocking to get the connection its
  // statement runs on.
  public final RoomDatabase __db;

  // Writes a whole cart row with INSERT OR REPLACE, so a row that conflicts on a key is
  // overwritten instead of the insert failing.
  public final EntityInsertAdapter<DiagnosticCartData> __insertAdapterOfDiagnosticCartData;

  // Matches rows by item_id and item_type only; the entity's other fields play no part in the
  // delete.
  public final EntityDeleteOrUpdateAdapter<DiagnosticCartData> __deleteAdapterOfDiagnosticCartData;

  // Rewrites every column of the row whose item_id and item_type equal the entity's own.
  public final EntityDeleteOrUpdateAdapter<DiagnosticCartData> __updateAdapterOfDiagnosticCartData;

  // Builds the three adapters once; each binds entity fields to the ? placeholders in the column
  // order of its own SQL.
  public DiagnosticCartDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDiagnosticCartData = new EntityInsertAdapter<DiagnosticCartData>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DiagnosticCartData entity) {
        // Positions 1 to 5 follow the column list in createQuery. The two ints bind as longs, and
        // each text field binds NULL when its getter returns null.
        statement.bindLong(1, entity.getItemId());
        if (entity.getItemType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemType());
        }
        if (entity.getItemName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getItemName());
        }
        if (entity.getItemAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemAmount());
        }
        statement.bindLong(5, entity.getItemPatientCount());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `diagnostic_local_cart` (`item_id`,`item_type`,`item_name`,`item_amount`,`item_patient_count`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfDiagnosticCartData = new EntityDeleteOrUpdateAdapter<DiagnosticCartData>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DiagnosticCartData entity) {
        // Only the two key columns are bound, matching the two placeholders in the DELETE.
        statement.bindLong(1, entity.getItemId());
        if (entity.getItemType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemType());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `diagnostic_local_cart` WHERE `item_id` = ? AND `item_type` = ?";
      }
    };
    this.__updateAdapterOfDiagnosticCartData = new EntityDeleteOrUpdateAdapter<DiagnosticCartData>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DiagnosticCartData entity) {
        // Positions 1 to 5 fill the SET clause and 6 to 7 the WHERE clause, both from the same
        // entity, so the key columns are set to the values they were matched on.
        statement.bindLong(1, entity.getItemId());
        if (entity.getItemType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemType());
        }
        if (entity.getItemName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getItemName());
        }
        if (entity.getItemAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemAmount());
        }
        statement.bindLong(5, entity.getItemPatientCount());
        statement.bindLong(6, entity.getItemId());
        if (entity.getItemType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getItemType());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint violation fails this statement and undoes its changes rather
        // than replacing another row.
        return "UPDATE OR ABORT `diagnostic_local_cart` SET `item_id` = ?,`item_type` = ?,`item_name` = ?,`item_amount` = ?,`item_patient_count` = ? WHERE `item_id` = ? AND `item_type` = ?";
      }
    };
  }

  // Empty because every column maps straight to a long or text binding, so no type converters are
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final DiagnosticCartData data) {
    // Nothing is returned to the caller, so the lambda yields null.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDiagnosticCartData.insert(_connection, data);
      return null;
    });
  }

  @Override
  public int delete(final DiagnosticCartData data) {
    // Returns how many rows the DELETE removed, 0 when no row has this item_id and item_type.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfDiagnosticCartData.handle(_connection, data);
      return _result;
    });
  }

  @Override
  public int getCount() {
    // COUNT(*) always produces one row, so the else branch giving 0 only guards a step that finds
    // none. The long count is narrowed to int.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(*) FROM diagnostic_local_cart";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          _result = (int) (_tmp);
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
  public DiagnosticCartData getCartDataByItemIdAndType(final int id, final String type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM diagnostic_local_cart WHERE item_id =  ? AND item_type =  ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null type binds NULL, and item_type = NULL is never true in SQL, so such a call finds
        // no row and returns null.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        // Column positions are looked up by name because SELECT * does not fix them in this code;
        // a missing column throws.
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_type");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfItemAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_amount");
        final int _columnIndexOfItemPatientCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_patient_count");
        final DiagnosticCartData _result;
        // Only the first matching row is read; with no match the result is null.
        if (_stmt.step()) {
          _result = new DiagnosticCartData();
          _result.setItemId((int) (_stmt.getLong(_columnIndexOfItemId)));
          final String _tmpItemType;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null;
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType);
          }
          _result.setItemType(_tmpItemType);
          final String _tmpItemName;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName);
          }
          _result.setItemName(_tmpItemName);
          final String _tmpItemAmount;
          if (_stmt.isNull(_columnIndexOfItemAmount)) {
            _tmpItemAmount = null;
          } else {
            _tmpItemAmount = _stmt.getText(_columnIndexOfItemAmount);
          }
          _result.setItemAmount(_tmpItemAmount);
          _result.setItemPatientCount((int) (_stmt.getLong(_columnIndexOfItemPatientCount)));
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
  public int getTotalCartValue() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // item_amount is stored as text, and SQLite's SUM reads numeric-looking text as numbers as
      // it adds. Over an empty table SUM yields NULL rather than a number.
      final String _sql = "SELECT SUM(item_amount) FROM diagnostic_local_cart";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          // The cast keeps only the low 32 bits of the long, so a sum above 2147483647 does not
          // survive as written.
          _result = (int) (_tmp);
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
  public int getTotalCartValueWithMultiPatient() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Weights each amount by its patient count. For rows with amounts 100 and 250 and counts 2
      // and 1, this gives 100*2 + 250*1 = 450, whereas getTotalCartValue gives 350.
      final String _sql = "SELECT SUM(item_amount*item_patient_count)  FROM diagnostic_local_cart";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          _result = (int) (_tmp);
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
  public List<DiagnosticCartData> getDataViaPagination(final int limit, final int offset) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // With limit 10 and offset 20, the query skips 20 rows and returns up to 10. There is no
      // ORDER BY, so which rows land on a page follows whatever order SQLite returns them in.
      final String _sql = "SELECT * FROM diagnostic_local_cart LIMIT ? OFFSET ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_type");
        final int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_name");
        final int _columnIndexOfItemAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_amount");
        final int _columnIndexOfItemPatientCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_patient_count");
        final List<DiagnosticCartData> _result = new ArrayList<DiagnosticCartData>();
        // Reads every row the page yields. An empty page gives an empty list, never null.
        while (_stmt.step()) {
          final DiagnosticCartData _item;
          _item = new DiagnosticCartData();
          _item.setItemId((int) (_stmt.getLong(_columnIndexOfItemId)));
          final String _tmpItemType;
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null;
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType);
          }
          _item.setItemType(_tmpItemType);
          final String _tmpItemName;
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName);
          }
          _item.setItemName(_tmpItemName);
          final String _tmpItemAmount;
          if (_stmt.isNull(_columnIndexOfItemAmount)) {
            _tmpItemAmount = null;
          } else {
            _tmpItemAmount = _stmt.getText(_columnIndexOfItemAmount);
          }
          _item.setItemAmount(_tmpItemAmount);
          _item.setItemPatientCount((int) (_stmt.getLong(_columnIndexOfItemPatientCount)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCart() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row in one statement; the table itself stays.
      final String _sql = "DELETE FROM diagnostic_local_cart";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public int updateAmountForItem(final int id, final String type, final String itemAmount) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Changes only item_amount. Placeholder 1 takes the new amount, and 2 and 3 take the key.
      final String _sql = "UPDATE diagnostic_local_cart SET item_amount = ? WHERE item_id =  ? AND item_type =  ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (itemAmount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemAmount);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _stmt.step();
        // The count of rows the UPDATE changed is read back from the connection. It is 0 when no
        // row matched, including when type is null.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updatePatientQtyForItem(final int id, final String type, final int itemPatientCount) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same shape as updateAmountForItem, but sets item_patient_count and binds it as a long.
      final String _sql = "UPDATE diagnostic_local_cart SET item_patient_count = ? WHERE item_id =  ? AND item_type =  ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemPatientCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _stmt.step();
        // Returns the number of rows changed, 0 when nothing matched id and type.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteItemsByItemIds(final List<Long> itemIds) {
    // The SQL is built before the lambda because its placeholder count depends only on the list
    // size. For [3, 7] it becomes IN (?,?), and 3 and 7 bind at positions 1 and 2.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM diagnostic_local_cart WHERE item_id IN (");
    // A null list still gets one placeholder, which is bound to NULL below. item_id IN (NULL)
    // matches no row, so nothing is deleted.
    final int _inputSize = itemIds == null ? 1 : itemIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (itemIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (Long _item : itemIds) {
            // A null element binds NULL and matches nothing. _argIndex still advances so later ids
            // keep their positions.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
