/*
 * Implements NotificationDao by running SQL against the RoomDatabase through
 * DBUtil.performBlocking, which hands each block a SQLiteConnection. Each PeNotification maps to
 * one notification row: autoIncrementId to id, id to push_id, hasSeen to has_seen as 1 or 0, and
 * the remaining fields to text columns that may hold NULL. Every write runs inside a transaction
 * and every read on a read-only connection. The three entity adapters are built once in the
 * constructor, and each query method prepares, binds, steps and then closes its own statement in a
 * finally block.
 */
package com.quavinor.database.room.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quavinor.models.PeNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Database handle passed to every performBlocking call, so every method here works on the same
  // database.
  public final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE; insert and insertList share it.
  public final EntityInsertAdapter<PeNotification> __insertAdapterOfPeNotification;

  // Deletes one row, matched only by its id column; no other field takes part in the match.
  public final EntityDeleteOrUpdateAdapter<PeNotification> __deleteAdapterOfPeNotification;

  // Rewrites every column of the row whose id equals the entity's autoIncrementId.
  public final EntityDeleteOrUpdateAdapter<PeNotification> __updateAdapterOfPeNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPeNotification = new EntityInsertAdapter<PeNotification>() {
      @Override
      protected void bind(SQLiteStatement statement, PeNotification value) {
        // Position 1 feeds nullif(?, 0) in the insert SQL, so an autoIncrementId of 0 reaches the
        // table as NULL instead of a literal 0 key.
        statement.bindLong(1, value.getAutoIncrementId());
        statement.bindLong(2, value.getId());
        // Each nullable String is bound with bindNull when absent, so a null field becomes SQL
        // NULL rather than an empty string.
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, value.getMessage());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, value.getImageUrl());
        }
        if (value.getDeepLinkUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, value.getDeepLinkUrl());
        }
        if (value.getOriginalTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, value.getOriginalTimestamp());
        }
        final int _tmp;
        // has_seen is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isHasSeen() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }

      @Override
      public String createQuery() {
        // The column list follows the bind positions 1 to 8 above. OR REPLACE deletes any existing
        // row that clashes on a unique key before inserting, so re-inserting a notification with
        // an existing id overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `notification` (`id`,`push_id`,`title`,`message`,`image_url`,`deeplink`,`date_time`,`has_seen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfPeNotification = new EntityDeleteOrUpdateAdapter<PeNotification>() {
      @Override
      protected void bind(SQLiteStatement statement, PeNotification value) {
        // The only bound value is the key, which fills the single placeholder in the WHERE clause.
        statement.bindLong(1, value.getAutoIncrementId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `notification` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfPeNotification = new EntityDeleteOrUpdateAdapter<PeNotification>() {
      @Override
      protected void bind(SQLiteStatement statement, PeNotification value) {
        // Positions 1 to 8 repeat the insert adapter's column order. Position 9 binds the same
        // autoIncrementId again for the WHERE clause, so the id column is set to the value it
        // already holds.
        statement.bindLong(1, value.getAutoIncrementId());
        statement.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, value.getMessage());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, value.getImageUrl());
        }
        if (value.getDeepLinkUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, value.getDeepLinkUrl());
        }
        if (value.getOriginalTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, value.getOriginalTimestamp());
        }
        final int _tmp;
        _tmp = value.isHasSeen() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, value.getAutoIncrementId());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this one statement and raise an error instead
        // of replacing rows.
        return "UPDATE OR ABORT `notification` SET `id` = ?,`push_id` = ?,`title` = ?,`message` = ?,`image_url` = ?,`deeplink` = ?,`date_time` = ?,`has_seen` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert(final PeNotification peNotification) {
    // The flags are read-only false and in-transaction true, so the insert commits or rolls back
    // as one unit.
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> {
      __insertAdapterOfPeNotification.insert(_connection, peNotification);
      return null;
    });
  }

  @Override
  public void insertList(final List<PeNotification> list) {
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> {
      // The whole list is inserted inside the same single transaction, so if one row throws, the
      // rows already written in that call are rolled back with it.
      __insertAdapterOfPeNotification.insert(_connection, list);
      return null;
    });
  }

  @Override
  public List<PeNotification> getLatestNotifications() {
    final String _sql = "SELECT * FROM notification ORDER BY id DESC LIMIT 50";
    // Read-only and outside a transaction; the block's return value becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop. A missing column makes the
        // lookup throw before any row is read.
        final int _cursorIndexOfAutoIncrementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "push_id");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _cursorIndexOfDeepLinkUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink");
        final int _cursorIndexOfOriginalTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
        final int _cursorIndexOfHasSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_seen");
        final List<PeNotification> _result = new ArrayList<PeNotification>();
        // Each step() moves to the next row until none remain. The query caps the list at 50 rows,
        // newest id first, and returns an empty list when the table is empty.
        while (_stmt.step()) {
          final PeNotification _item;
          _item = new PeNotification();
          final int _tmpAutoIncrementId;
          // The 64-bit column values are narrowed to int because the model's setters take int.
          _tmpAutoIncrementId = (int) (_stmt.getLong(_cursorIndexOfAutoIncrementId));
          _item.setAutoIncrementId(_tmpAutoIncrementId);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.setId(_tmpId);
          final String _tmpTitle;
          // Null columns come back as null fields, mirroring the bindNull calls used on write.
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpMessage;
          if (_stmt.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_cursorIndexOfMessage);
          }
          _item.setMessage(_tmpMessage);
          final String _tmpImageUrl;
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
          }
          _item.setImageUrl(_tmpImageUrl);
          final String _tmpDeepLinkUrl;
          if (_stmt.isNull(_cursorIndexOfDeepLinkUrl)) {
            _tmpDeepLinkUrl = null;
          } else {
            _tmpDeepLinkUrl = _stmt.getText(_cursorIndexOfDeepLinkUrl);
          }
          _item.setDeepLinkUrl(_tmpDeepLinkUrl);
          final String _tmpOriginalTimestamp;
          if (_stmt.isNull(_cursorIndexOfOriginalTimestamp)) {
            _tmpOriginalTimestamp = null;
          } else {
            _tmpOriginalTimestamp = _stmt.getText(_cursorIndexOfOriginalTimestamp);
          }
          _item.setOriginalTimestamp(_tmpOriginalTimestamp);
          final boolean _tmpHasSeen;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfHasSeen));
          // Any nonzero has_seen counts as seen, so a stored value such as 2 also reads as true.
          _tmpHasSeen = _tmp != 0;
          _item.setHasSeen(_tmpHasSeen);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a column lookup or the mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<PeNotification> getLatestMedicalOrderNotifications(final String type) {
    // The same mapping as getLatestNotifications, but filtered by a LIKE pattern and capped at 30
    // rows.
    final String _sql = "SELECT * FROM notification WHERE deeplink LIKE ? ORDER BY id DESC LIMIT 30";
    return DBUtil.performBlocking(__db, true, false, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null type binds SQL NULL, and deeplink LIKE NULL is never true, so the result is then
        // an empty list. A pattern such as a prefix followed by % matches every deep link that
        // starts with that prefix.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final int _cursorIndexOfAutoIncrementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "push_id");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _cursorIndexOfDeepLinkUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deeplink");
        final int _cursorIndexOfOriginalTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
        final int _cursorIndexOfHasSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_seen");
        final List<PeNotification> _result = new ArrayList<PeNotification>();
        while (_stmt.step()) {
          final PeNotification _item;
          _item = new PeNotification();
          final int _tmpAutoIncrementId;
          _tmpAutoIncrementId = (int) (_stmt.getLong(_cursorIndexOfAutoIncrementId));
          _item.setAutoIncrementId(_tmpAutoIncrementId);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          _item.setId(_tmpId);
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpMessage;
          if (_stmt.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_cursorIndexOfMessage);
          }
          _item.setMessage(_tmpMessage);
          final String _tmpImageUrl;
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
          }
          _item.setImageUrl(_tmpImageUrl);
          final String _tmpDeepLinkUrl;
          if (_stmt.isNull(_cursorIndexOfDeepLinkUrl)) {
            _tmpDeepLinkUrl = null;
          } else {
            _tmpDeepLinkUrl = _stmt.getText(_cursorIndexOfDeepLinkUrl);
          }
          _item.setDeepLinkUrl(_tmpDeepLinkUrl);
          final String _tmpOriginalTimestamp;
          if (_stmt.isNull(_cursorIndexOfOriginalTimestamp)) {
            _tmpOriginalTimestamp = null;
          } else {
            _tmpOriginalTimestamp = _stmt.getText(_cursorIndexOfOriginalTimestamp);
          }
          _item.setOriginalTimestamp(_tmpOriginalTimestamp);
          final boolean _tmpHasSeen;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfHasSeen));
          _tmpHasSeen = _tmp != 0;
          _item.setHasSeen(_tmpHasSeen);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countUnReadNotifications() {
    final String _sql = "SELECT COUNT(*) FROM notification WHERE has_seen = 0";
    return DBUtil.performBlocking(__db, true, false, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) always yields exactly one row, so the 0 branch is only a fallback. Only rows
        // with has_seen exactly 0 are counted, so a row holding 2 counts as read.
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
  public void deleteAllNotifications() {
    final String _sql = "DELETE FROM notification";
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() executes the DELETE, which removes every row and returns nothing.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateHasSeenOfANotification(final int hasSeen, final String deepLinkURL) {
    final String _sql = "UPDATE notification SET has_seen = ? WHERE deeplink =  ?";
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // hasSeen is stored exactly as given, with no clamping to 0 or 1, and reads later treat
        // any nonzero value as seen.
        _stmt.bindLong(_argIndex, hasSeen);
        _argIndex = 2;
        // The match uses = rather than LIKE, so every row whose deeplink equals the text exactly
        // is updated. A null URL binds NULL, and deeplink = NULL matches no row.
        if (deepLinkURL == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deepLinkURL);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateHasSeenOfAllNotifications() {
    // Only rows still at 0 are rewritten, so rows that already hold a nonzero value keep it.
    final String _sql = "UPDATE notification SET has_seen = 1 WHERE has_seen = 0";
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, because every column here is read and written directly as a long or
    // as text, with no type converters.
    return Collections.emptyList();
  }
}
