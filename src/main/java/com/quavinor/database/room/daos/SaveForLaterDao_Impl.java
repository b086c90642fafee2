/*
 * Keeps saved-for-later products in the save_for_later table through Room, keyed on product_id.
 * Single-row writes go through three statement adapters built in the constructor: insert or
 * replace, delete, and update. Every other method prepares its own SQL for counting, single-row
 * lookup, paginated id lists and deletes. Each call blocks inside DBUtil.performBlocking: reads
 * use a read-only connection without a transaction, and writes use a writable connection inside
 * one. insertWithTime and updateItems hand this DAO to SaveForLaterDao.DefaultImpls, so those
 * bodies run through the methods defined here.
 */
package com.quavinor.database.room.daos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavinor.models.SaveForLaterModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SaveForLaterDao_Impl implements SaveForLaterDao {
  public final RoomDatabase __db;

  /**
   * Adapter behind insert; INSERT OR REPLACE overwrites any existing row that clashes on a unique
   * key instead of failing.
   */
  public final EntityInsertAdapter<SaveForLaterModel> __insertAdapterOfSaveForLaterModel;

  /**
   * Adapter that deletes the row whose product_id equals the given model's.
   */
  public final EntityDeleteOrUpdateAdapter<SaveForLaterModel> __deleteAdapterOfSaveForLaterModel;

  /**
   * Adapter behind update; it rewrites all six columns of the row whose product_id matches.
   */
  public final EntityDeleteOrUpdateAdapter<SaveForLaterModel> __updateAdapterOfSaveForLaterModel;

  public SaveForLaterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSaveForLaterModel = new EntityInsertAdapter<SaveForLaterModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `save_for_later` (`product_id`,`product_name`,`product_image`,`product_type`,`product_dam_image`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final SaveForLaterModel entity) {
        // product_id and product_type are bound as longs with no null check; the four text columns
        // bind NULL when their getter returns null.
        statement.bindLong(1, entity.getProductId());
        if (entity.getProductName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductName());
        }
        if (entity.getProductImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProductImage());
        }
        statement.bindLong(4, entity.getProductType());
        if (entity.getProductDamImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductDamImage());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTimestamp());
        }
      }
    };
    this.__deleteAdapterOfSaveForLaterModel = new EntityDeleteOrUpdateAdapter<SaveForLaterModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // Only product_id is matched, so deleting a model removes its row whatever the other
        // fields hold.
        return "DELETE FROM `save_for_later` WHERE `product_id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final SaveForLaterModel entity) {
        statement.bindLong(1, entity.getProductId());
      }
    };
    this.__updateAdapterOfSaveForLaterModel = new EntityDeleteOrUpdateAdapter<SaveForLaterModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `save_for_later` SET `product_id` = ?,`product_name` = ?,`product_image` = ?,`product_type` = ?,`product_dam_image` = ?,`timestamp` = ? WHERE `product_id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final SaveForLaterModel entity) {
        statement.bindLong(1, entity.getProductId());
        if (entity.getProductName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductName());
        }
        if (entity.getProductImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProductImage());
        }
        statement.bindLong(4, entity.getProductType());
        if (entity.getProductDamImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProductDamImage());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTimestamp());
        }
        // Index 7 fills the WHERE clause with the model's own product_id, so the row keeps the
        // same key after the update.
        statement.bindLong(7, entity.getProductId());
      }
    };
  }

  @Override
  public void insert(final SaveForLaterModel item) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfSaveForLaterModel.insert(_connection, item);
      return null;
    });
  }

  @Override
  public int update(final SaveForLaterModel saveForLaterModel) {
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // handle returns the number of rows the UPDATE changed, which is 0 when no row has that
      // product_id.
      return __updateAdapterOfSaveForLaterModel.handle(_connection, saveForLaterModel);
    });
  }

  @Override
  @Nullable
  public Integer getSavedItemsCount() {
    // COUNT(*) always yields exactly one row, so an empty table gives 0 here rather than null.
    final String _sql = "SELECT COUNT(*) FROM save_for_later";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  @Nullable
  public SaveForLaterModel getProductDetails(final int producId) {
    // The WHERE clause has one placeholder, filled with the given id at index 1 before stepping.
    final String _sql = "SELECT * FROM save_for_later WHERE product_id = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, producId);
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _columnIndexOfProductImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_image");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type");
        final int _columnIndexOfProductDamImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_dam_image");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final SaveForLaterModel _result;
        // Only the first matching row is mapped; when no row has that product_id the method
        // returns null.
        if (_stmt.step()) {
          _result = new SaveForLaterModel();
          _result.setProductId((int) (_stmt.getLong(_columnIndexOfProductId)));
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          _result.setProductName(_tmpProductName);
          final String _tmpProductImage;
          if (_stmt.isNull(_columnIndexOfProductImage)) {
            _tmpProductImage = null;
          } else {
            _tmpProductImage = _stmt.getText(_columnIndexOfProductImage);
          }
          _result.setProductImage(_tmpProductImage);
          _result.setProductType((int) (_stmt.getLong(_columnIndexOfProductType)));
          final String _tmpProductDamImage;
          if (_stmt.isNull(_columnIndexOfProductDamImage)) {
            _tmpProductDamImage = null;
          } else {
            _tmpProductDamImage = _stmt.getText(_columnIndexOfProductDamImage);
          }
          _result.setProductDamImage(_tmpProductDamImage);
          final String _tmpTimestamp;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp);
          }
          _result.setTimestamp(_tmpTimestamp);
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
  public List<Integer> getPaginatedProductIds(final int limit, final int offset) {
    // In SQLite's `LIMIT a, b` form the first value is the offset and the second is the row count,
    // so the binds below go offset first. For example, limit 10 and offset 20 returns the 21st to
    // 30th newest rows. timestamp is stored as text, so this order follows string comparison.
    final String _sql = "SELECT product_id FROM save_for_later ORDER BY timestamp DESC LIMIT ?, ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, offset);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item;
          // product_id is read by column position 0, since the query selects only that column.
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
  public List<Integer> getSavedItemsProductIds(final ArrayList<Integer> list) {
    // The IN list is built at call time with one placeholder per list element. For example, a list
    // [3, 7] produces `IN (?,?)`.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT product_id FROM save_for_later WHERE product_id IN (");
    // A null list still gets a single placeholder; it is bound to NULL below, and `IN (NULL)`
    // matches no row, so the result is an empty list.
    final int _inputSize = list == null ? 1 : list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (list == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Elements are bound in list order starting at index 1. A null element binds NULL and
          // matches nothing. Duplicate ids still return their row only once, because IN tests each
          // row rather than each list entry.
          for (Integer _item : list) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        // The query has no ORDER BY, so ids come back in whatever order SQLite scans them, not in
        // the order of the input list.
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = (int) (_stmt.getLong(0));
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<Integer> getAllSavedItemsProductIdsUsingPagination(final int limit,
      final int offset) {
    // This form takes the row count first and then the offset, the reverse of the `LIMIT ?, ?`
    // queries above. With no ORDER BY, which rows land on a given page depends on SQLite's scan
    // order.
    final String _sql = "SELECT product_id FROM save_for_later LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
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
  @NonNull
  public List<Integer> getPaginatedProductIdsByType(final int limit, final int offset,
      final int productType) {
    final String _sql = "SELECT product_id FROM save_for_later WHERE product_type = ? ORDER BY timestamp DESC LIMIT ?, ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The placeholders are filled in SQL order: product_type, then offset, then limit,
        // following the `LIMIT offset, count` form.
        _stmt.bindLong(_argIndex, productType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        _argIndex = 3;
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
  public void deleteAllItems() {
    final String _sql = "DELETE FROM save_for_later";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no rows, so one step runs it to completion.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteProductById(final int productId) {
    final String _sql = "DELETE FROM save_for_later WHERE product_id = ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Deletes by the raw id without needing a model; a missing id simply deletes nothing.
        _stmt.bindLong(_argIndex, productId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insertWithTime(final SaveForLaterModel model) {
    // Delegates to the static DefaultImpls helper of SaveForLaterDao, passing this instance so
    // that shared body can call the methods defined here.
    SaveForLaterDao.DefaultImpls.insertWithTime(this, model);
  }

  @Override
  public void updateItems(final SaveForLaterModel model) {
    // Delegates the same way as insertWithTime, passing this DAO to SaveForLaterDao.DefaultImpls.
    SaveForLaterDao.DefaultImpls.updateItems(this, model);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required, because every column maps directly to a long or to text.
    return Collections.emptyList();
  }
}
