/*
 * Persists one finding-method record per product in the finding_method SQLite table for Room,
 * implementing FindingMethodDao. Every call runs through DBUtil.performBlocking on __db: writes as
 * writable calls inside a transaction, and the single lookup as a read-only call without one. The
 * insert adapter writes all seven columns and replaces any row it conflicts with.
 * getProductFindingMethod maps one row back into a FindingMethodModel. The delete methods clear a
 * single product or the whole table. insertFindingMethod passes this DAO on to the interface's
 * DefaultImpls as its first argument.
 */
package com.quavinor.database.room.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quavinor.models.FindingMethodModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FindingMethodDao_Impl implements FindingMethodDao {
  // Database passed to every DBUtil.performBlocking call below to obtain the connection that
  // statements run on.
  public final RoomDatabase __db;

  // Writes every column of a model with INSERT OR REPLACE, so a row that conflicts on a key is
  // replaced instead of the insert failing.
  public final EntityInsertAdapter<FindingMethodModel> __insertAdapterOfFindingMethodModel;

  // Identifies the row by product_id alone; all other fields of the model are ignored.
  public final EntityDeleteOrUpdateAdapter<FindingMethodModel> __deleteAdapterOfFindingMethodModel;

  // Rewrites all seven columns of the row whose product_id equals the model's own.
  public final EntityDeleteOrUpdateAdapter<FindingMethodModel> __updateAdapterOfFindingMethodModel;

  public FindingMethodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFindingMethodModel = new EntityInsertAdapter<FindingMethodModel>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FindingMethodModel entity) {
        // product_id binds as a long, and the six text fields bind NULL when their getter returns
        // null, keeping positions 1 to 7 aligned with the column list.
        statement.bindLong(1, entity.getProductId());
        if (entity.getFirstTouchFindingMethodAggregate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFirstTouchFindingMethodAggregate());
        }
        if (entity.getFirstTouchFindingMethodGranular() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstTouchFindingMethodGranular());
        }
        if (entity.getLastTouchFindingMethodAggregate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastTouchFindingMethodAggregate());
        }
        if (entity.getLastTouchFindingMethodGranular() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLastTouchFindingMethodGranular());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTimestamp());
        }
        if (entity.getListingId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getListingId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `finding_method` (`product_id`,`first_touch_finding_method_aggregate`,`first_touch_finding_method_granular`,`last_touch_finding_method_aggregate`,`last_touch_finding_method_granular`,`timestamp`,`listing_id`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfFindingMethodModel = new EntityDeleteOrUpdateAdapter<FindingMethodModel>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FindingMethodModel entity) {
        // Only product_id is bound, matching the single placeholder in the DELETE.
        statement.bindLong(1, entity.getProductId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `finding_method` WHERE `product_id` = ?";
      }
    };
    this.__updateAdapterOfFindingMethodModel = new EntityDeleteOrUpdateAdapter<FindingMethodModel>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FindingMethodModel entity) {
        // Positions 1 to 7 fill the SET clause and 8 the WHERE clause, both from the same model,
        // so product_id is set to the very value the row was matched on.
        statement.bindLong(1, entity.getProductId());
        if (entity.getFirstTouchFindingMethodAggregate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFirstTouchFindingMethodAggregate());
        }
        if (entity.getFirstTouchFindingMethodGranular() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstTouchFindingMethodGranular());
        }
        if (entity.getLastTouchFindingMethodAggregate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastTouchFindingMethodAggregate());
        }
        if (entity.getLastTouchFindingMethodGranular() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLastTouchFindingMethodGranular());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTimestamp());
        }
        if (entity.getListingId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getListingId());
        }
        statement.bindLong(8, entity.getProductId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint violation fails this statement and undoes its changes rather
        // than replacing another row.
        return "UPDATE OR ABORT `finding_method` SET `product_id` = ?,`first_touch_finding_method_aggregate` = ?,`first_touch_finding_method_granular` = ?,`last_touch_finding_method_aggregate` = ?,`last_touch_finding_method_granular` = ?,`timestamp` = ?,`listing_id` = ? WHERE `product_id` = ?";
      }
    };
  }

  // Empty because every column binds directly as a long or text, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final FindingMethodModel findingMethod) {
    // Runs writable and inside a transaction; the lambda yields null because the caller gets
    // nothing back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFindingMethodModel.insert(_connection, findingMethod);
      return null;
    });
  }

  @Override
  public FindingMethodModel getProductFindingMethod(final int productId) {
    // A single SELECT, so it runs read-only without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM finding_method WHERE product_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productId);
        // Columns are found by name because SELECT * does not fix their order in this code; a
        // missing column throws instead of reading the wrong field.
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfFirstTouchFindingMethodAggregate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_touch_finding_method_aggregate");
        final int _columnIndexOfFirstTouchFindingMethodGranular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_touch_finding_method_granular");
        final int _columnIndexOfLastTouchFindingMethodAggregate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_touch_finding_method_aggregate");
        final int _columnIndexOfLastTouchFindingMethodGranular = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_touch_finding_method_granular");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfListingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listing_id");
        final FindingMethodModel _result;
        // At most one row is read. If no row has this productId, the method returns null.
        if (_stmt.step()) {
          _result = new FindingMethodModel();
          // The stored id comes back as a long and is narrowed to int to fit the model's setter.
          _result.setProductId((int) (_stmt.getLong(_columnIndexOfProductId)));
          final String _tmpFirstTouchFindingMethodAggregate;
          // Each text column is checked for NULL first, so a NULL in the database becomes a null
          // field on the model.
          if (_stmt.isNull(_columnIndexOfFirstTouchFindingMethodAggregate)) {
            _tmpFirstTouchFindingMethodAggregate = null;
          } else {
            _tmpFirstTouchFindingMethodAggregate = _stmt.getText(_columnIndexOfFirstTouchFindingMethodAggregate);
          }
          _result.setFirstTouchFindingMethodAggregate(_tmpFirstTouchFindingMethodAggregate);
          final String _tmpFirstTouchFindingMethodGranular;
          if (_stmt.isNull(_columnIndexOfFirstTouchFindingMethodGranular)) {
            _tmpFirstTouchFindingMethodGranular = null;
          } else {
            _tmpFirstTouchFindingMethodGranular = _stmt.getText(_columnIndexOfFirstTouchFindingMethodGranular);
          }
          _result.setFirstTouchFindingMethodGranular(_tmpFirstTouchFindingMethodGranular);
          final String _tmpLastTouchFindingMethodAggregate;
          if (_stmt.isNull(_columnIndexOfLastTouchFindingMethodAggregate)) {
            _tmpLastTouchFindingMethodAggregate = null;
          } else {
            _tmpLastTouchFindingMethodAggregate = _stmt.getText(_columnIndexOfLastTouchFindingMethodAggregate);
          }
          _result.setLastTouchFindingMethodAggregate(_tmpLastTouchFindingMethodAggregate);
          final String _tmpLastTouchFindingMethodGranular;
          if (_stmt.isNull(_columnIndexOfLastTouchFindingMethodGranular)) {
            _tmpLastTouchFindingMethodGranular = null;
          } else {
            _tmpLastTouchFindingMethodGranular = _stmt.getText(_columnIndexOfLastTouchFindingMethodGranular);
          }
          _result.setLastTouchFindingMethodGranular(_tmpLastTouchFindingMethodGranular);
          final String _tmpTimestamp;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp);
          }
          _result.setTimestamp(_tmpTimestamp);
          final String _tmpListingId;
          if (_stmt.isNull(_columnIndexOfListingId)) {
            _tmpListingId = null;
          } else {
            _tmpListingId = _stmt.getText(_columnIndexOfListingId);
          }
          _result.setListingId(_tmpListingId);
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
  public void deleteAllItems() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Empties the table in one statement. Nothing is returned, so callers cannot tell how many
      // rows were removed.
      final String _sql = "DELETE FROM finding_method";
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
  public void deleteByProductId(final int productId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Unlike the delete adapter, this needs only an id, so a caller can remove a product's row
      // without building a model. An id with no row leaves the table unchanged.
      final String _sql = "DELETE FROM finding_method WHERE product_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Delegates to the interface's default implementation.
  @Override
  public void insertFindingMethod(final FindingMethodModel model) {
    FindingMethodDao.DefaultImpls.insertFindingMethod(this, model);
  }
}
