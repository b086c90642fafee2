/*
 * Stores and reads FloatingEntity rows in one SQLite table through Room, with every method
 * borrowing a connection from the shared database field. The constructor builds adapters that pair
 * an SQL string with a bind method mapping entity getters to numbered parameters. The suspending
 * methods pass their work to DBUtil.performSuspending with read-only and transaction flags, and
 * deleteWithoutSuspend runs the same kind of work on the calling thread through performBlocking.
 * getLocalData and loadFloatingLiveData run one newest-row query and map it the same way. The
 * LiveData version reruns that query whenever the invalidation tracker reports a change to
 * FloatingEntity, so writes made here reach its observers.
 */
package com.quavinor.floatingcustomview.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quavinor.floatingcustomview.db.entity.FloatingEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FloatingViewDao_Impl extends FloatingViewDao {
  /**
   * Shared by every method: adapters and queries get their connections from it, and its
   * invalidation tracker drives the LiveData query.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert. It adds a full row with every column written.
   */
  public final EntityInsertAdapter<FloatingEntity> __insertAdapterOfFloatingEntity;

  public final EntityDeleteOrUpdateAdapter<FloatingEntity> __deleteAdapterOfFloatingEntity;

  public final EntityDeleteOrUpdateAdapter<FloatingEntity> __updateAdapterOfFloatingEntity;

  public FloatingViewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFloatingEntity = new EntityInsertAdapter<FloatingEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 is stored with NULL
        // and SQLite picks the key if id is the integer primary key; id 7 stays 7. With OR ABORT,
        // a constraint conflict such as a duplicate id fails the statement and raises an error
        // rather than replacing the row.
        return "INSERT OR ABORT INTO `FloatingEntity` (`id`,`file_name`,`file_url`,`file_type`,`background_color`,`max_times_to_display`,`user_segment_id`,`created_at`,`no_times_displayed`,`download_time`,`downloaded_file_uri`,`lottie_repeat_count`,`destination_deeplink`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FloatingEntity entity) {
        // Parameter positions follow the column list above, 1 to 13. Nullable text and Integer
        // fields bind NULL when null. id, created_at, download_time and lottie_repeat_count are
        // bound directly as longs with no null branch.
        statement.bindLong(1, entity.getId());
        if (entity.getFile_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFile_name());
        }
        if (entity.getFile_url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFile_url());
        }
        if (entity.getFile_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFile_type());
        }
        if (entity.getBackground_color() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBackground_color());
        }
        // An Integer that is not null is unboxed and widened to long. A null stays SQL NULL, so
        // "not set" survives the round trip.
        if (entity.getMax_times_to_display() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMax_times_to_display());
        }
        if (entity.getUser_segment_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUser_segment_id());
        }
        statement.bindLong(8, entity.getCreated_at());
        if (entity.getNo_times_displayed() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNo_times_displayed());
        }
        statement.bindLong(10, entity.getDownload_time());
        if (entity.getDownloaded_file_uri() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDownloaded_file_uri());
        }
        statement.bindLong(12, entity.getLottie_repeat_count());
        if (entity.getDestination_deeplink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDestination_deeplink());
        }
      }
    };
    this.__deleteAdapterOfFloatingEntity = new EntityDeleteOrUpdateAdapter<FloatingEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `FloatingEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FloatingEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Used only by update. It rewrites every column of the row whose id matches the entity's id.
    this.__updateAdapterOfFloatingEntity = new EntityDeleteOrUpdateAdapter<FloatingEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // id is both set and matched. Position 1 and position 14 both bind the same getId(), so
        // the key is written back unchanged. If no row has that id, nothing changes and no error
        // is raised.
        return "UPDATE OR ABORT `FloatingEntity` SET `id` = ?,`file_name` = ?,`file_url` = ?,`file_type` = ?,`background_color` = ?,`max_times_to_display` = ?,`user_segment_id` = ?,`created_at` = ?,`no_times_displayed` = ?,`download_time` = ?,`downloaded_file_uri` = ?,`lottie_repeat_count` = ?,`destination_deeplink` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FloatingEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFile_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFile_name());
        }
        if (entity.getFile_url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFile_url());
        }
        if (entity.getFile_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFile_type());
        }
        if (entity.getBackground_color() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBackground_color());
        }
        if (entity.getMax_times_to_display() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMax_times_to_display());
        }
        if (entity.getUser_segment_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUser_segment_id());
        }
        statement.bindLong(8, entity.getCreated_at());
        if (entity.getNo_times_displayed() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNo_times_displayed());
        }
        statement.bindLong(10, entity.getDownload_time());
        if (entity.getDownloaded_file_uri() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDownloaded_file_uri());
        }
        statement.bindLong(12, entity.getLottie_repeat_count());
        if (entity.getDestination_deeplink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDestination_deeplink());
        }
        // Position 14 is the WHERE key. Dropping it would leave the statement with an unbound
        // parameter, which SQLite treats as NULL and which matches no row.
        statement.bindLong(14, entity.getId());
      }
    };
  }

  /**
   * Runs the insert on a write connection (read-only false) inside a transaction (true). It
   * returns Unit.INSTANCE because the Kotlin suspend signature expects Unit. A failing insert, for
   * example an OR ABORT conflict, comes back to the caller as an exception.
   */
  @Override
  public Object insert(final FloatingEntity floatingEntity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfFloatingEntity.insert(_connection, floatingEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * handle binds the entity with the update adapter and executes it in a write transaction. The
   * count of changed rows is not returned to the caller.
   */
  @Override
  public Object update(final FloatingEntity floatingEntity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfFloatingEntity.handle(_connection, floatingEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Gives the single row with the largest created_at, or null when the table is empty. It uses a
   * read-only connection outside a transaction. If two rows share the top created_at, the SQL does
   * not say which one comes back.
   */
  @Override
  public Object getLocalData(final Continuation<? super FloatingEntity> $completion) {
    final String _sql = "SELECT * FROM FloatingEntity  ORDER BY created_at DESC LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow
        // throws if a column is missing from the result, so a schema that no longer matches fails
        // here rather than reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
        final int _columnIndexOfFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_url");
        final int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
        final int _columnIndexOfMaxTimesToDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_times_to_display");
        final int _columnIndexOfUserSegmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_segment_id");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfNoTimesDisplayed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "no_times_displayed");
        final int _columnIndexOfDownloadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_time");
        final int _columnIndexOfDownloadedFileUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloaded_file_uri");
        final int _columnIndexOfLottieRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lottie_repeat_count");
        final int _columnIndexOfDestinationDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination_deeplink");
        final FloatingEntity _result;
        // step() is true only when a row exists. LIMIT 1 means at most one row is mapped, and the
        // else branch yields null for an empty table.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFile_name;
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFile_name = null;
          } else {
            _tmpFile_name = _stmt.getText(_columnIndexOfFileName);
          }
          final String _tmpFile_url;
          if (_stmt.isNull(_columnIndexOfFileUrl)) {
            _tmpFile_url = null;
          } else {
            _tmpFile_url = _stmt.getText(_columnIndexOfFileUrl);
          }
          final String _tmpFile_type;
          if (_stmt.isNull(_columnIndexOfFileType)) {
            _tmpFile_type = null;
          } else {
            _tmpFile_type = _stmt.getText(_columnIndexOfFileType);
          }
          final String _tmpBackground_color;
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackground_color = null;
          } else {
            _tmpBackground_color = _stmt.getText(_columnIndexOfBackgroundColor);
          }
          // A NULL column keeps the field null. Otherwise the long is narrowed to int, and values
          // outside int range wrap: 4294967297 becomes 1.
          final Integer _tmpMax_times_to_display;
          if (_stmt.isNull(_columnIndexOfMaxTimesToDisplay)) {
            _tmpMax_times_to_display = null;
          } else {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfMaxTimesToDisplay));
            _tmpMax_times_to_display = _tmp;
          }
          final String _tmpUser_segment_id;
          if (_stmt.isNull(_columnIndexOfUserSegmentId)) {
            _tmpUser_segment_id = null;
          } else {
            _tmpUser_segment_id = _stmt.getText(_columnIndexOfUserSegmentId);
          }
          // created_at, download_time and lottie_repeat_count are read with no null check. A
          // stored NULL reads back as 0 through SQLite's integer getter.
          final long _tmpCreated_at;
          _tmpCreated_at = _stmt.getLong(_columnIndexOfCreatedAt);
          final Integer _tmpNo_times_displayed;
          if (_stmt.isNull(_columnIndexOfNoTimesDisplayed)) {
            _tmpNo_times_displayed = null;
          } else {
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNoTimesDisplayed));
            _tmpNo_times_displayed = _tmp_1;
          }
          final long _tmpDownload_time;
          _tmpDownload_time = _stmt.getLong(_columnIndexOfDownloadTime);
          final String _tmpDownloaded_file_uri;
          if (_stmt.isNull(_columnIndexOfDownloadedFileUri)) {
            _tmpDownloaded_file_uri = null;
          } else {
            _tmpDownloaded_file_uri = _stmt.getText(_columnIndexOfDownloadedFileUri);
          }
          final int _tmpLottie_repeat_count;
          _tmpLottie_repeat_count = (int) (_stmt.getLong(_columnIndexOfLottieRepeatCount));
          final String _tmpDestination_deeplink;
          if (_stmt.isNull(_columnIndexOfDestinationDeeplink)) {
            _tmpDestination_deeplink = null;
          } else {
            _tmpDestination_deeplink = _stmt.getText(_columnIndexOfDestinationDeeplink);
          }
          // Arguments go positionally into FloatingEntity's constructor, so this order must match
          // its parameter order. Swapping two String fields would compile but store values in the
          // wrong properties.
          _result = new FloatingEntity(_tmpId,_tmpFile_name,_tmpFile_url,_tmpFile_type,_tmpBackground_color,_tmpMax_times_to_display,_tmpUser_segment_id,_tmpCreated_at,_tmpNo_times_displayed,_tmpDownload_time,_tmpDownloaded_file_uri,_tmpLottie_repeat_count,_tmpDestination_deeplink);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns a LiveData that runs the same newest-row query when observed and runs it again each
   * time FloatingEntity is invalidated by a write. It emits null while the table is empty. The
   * false argument means the query does not run inside a transaction.
   */
  @Override
  public LiveData loadFloatingLiveData() {
    final String _sql = "SELECT * FROM FloatingEntity  ORDER BY created_at DESC LIMIT 1";
    // Observing only FloatingEntity means changes to other tables never retrigger this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"FloatingEntity"}, false, (_connection) -> {
      // The mapping below matches getLocalData step for step, so a schema change must update both
      // blocks together.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
        final int _columnIndexOfFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_url");
        final int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
        final int _columnIndexOfMaxTimesToDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_times_to_display");
        final int _columnIndexOfUserSegmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_segment_id");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfNoTimesDisplayed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "no_times_displayed");
        final int _columnIndexOfDownloadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_time");
        final int _columnIndexOfDownloadedFileUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloaded_file_uri");
        final int _columnIndexOfLottieRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lottie_repeat_count");
        final int _columnIndexOfDestinationDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination_deeplink");
        final FloatingEntity _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpFile_name;
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFile_name = null;
          } else {
            _tmpFile_name = _stmt.getText(_columnIndexOfFileName);
          }
          final String _tmpFile_url;
          if (_stmt.isNull(_columnIndexOfFileUrl)) {
            _tmpFile_url = null;
          } else {
            _tmpFile_url = _stmt.getText(_columnIndexOfFileUrl);
          }
          final String _tmpFile_type;
          if (_stmt.isNull(_columnIndexOfFileType)) {
            _tmpFile_type = null;
          } else {
            _tmpFile_type = _stmt.getText(_columnIndexOfFileType);
          }
          final String _tmpBackground_color;
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackground_color = null;
          } else {
            _tmpBackground_color = _stmt.getText(_columnIndexOfBackgroundColor);
          }
          final Integer _tmpMax_times_to_display;
          if (_stmt.isNull(_columnIndexOfMaxTimesToDisplay)) {
            _tmpMax_times_to_display = null;
          } else {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfMaxTimesToDisplay));
            _tmpMax_times_to_display = _tmp;
          }
          final String _tmpUser_segment_id;
          if (_stmt.isNull(_columnIndexOfUserSegmentId)) {
            _tmpUser_segment_id = null;
          } else {
            _tmpUser_segment_id = _stmt.getText(_columnIndexOfUserSegmentId);
          }
          final long _tmpCreated_at;
          _tmpCreated_at = _stmt.getLong(_columnIndexOfCreatedAt);
          final Integer _tmpNo_times_displayed;
          if (_stmt.isNull(_columnIndexOfNoTimesDisplayed)) {
            _tmpNo_times_displayed = null;
          } else {
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfNoTimesDisplayed));
            _tmpNo_times_displayed = _tmp_1;
          }
          final long _tmpDownload_time;
          _tmpDownload_time = _stmt.getLong(_columnIndexOfDownloadTime);
          final String _tmpDownloaded_file_uri;
          if (_stmt.isNull(_columnIndexOfDownloadedFileUri)) {
            _tmpDownloaded_file_uri = null;
          } else {
            _tmpDownloaded_file_uri = _stmt.getText(_columnIndexOfDownloadedFileUri);
          }
          final int _tmpLottie_repeat_count;
          _tmpLottie_repeat_count = (int) (_stmt.getLong(_columnIndexOfLottieRepeatCount));
          final String _tmpDestination_deeplink;
          if (_stmt.isNull(_columnIndexOfDestinationDeeplink)) {
            _tmpDestination_deeplink = null;
          } else {
            _tmpDestination_deeplink = _stmt.getText(_columnIndexOfDestinationDeeplink);
          }
          _result = new FloatingEntity(_tmpId,_tmpFile_name,_tmpFile_url,_tmpFile_type,_tmpBackground_color,_tmpMax_times_to_display,_tmpUser_segment_id,_tmpCreated_at,_tmpNo_times_displayed,_tmpDownload_time,_tmpDownloaded_file_uri,_tmpLottie_repeat_count,_tmpDestination_deeplink);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Each rerun prepares a fresh statement and closes it here, so no statement is held
        // between invalidations.
        _stmt.close();
      }
    });
  }

  /**
   * Sets downloaded_file_uri for one row and leaves every other column alone, unlike update. A
   * null localImageURL clears the column. A null id binds NULL, and id=NULL is never true in SQL,
   * so no row changes and no error is raised.
   */
  @Override
  public Object updateSingleData(final String localImageURL, final Long id,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE FloatingEntity SET downloaded_file_uri = ? WHERE id=?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are 1 for the SET value and 2 for the WHERE id, matching the order of
        // placeholders in the SQL.
        int _argIndex = 1;
        if (localImageURL == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, localImageURL);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        // One step executes the UPDATE. It runs inside the write transaction opened by
        // performSuspending, so it commits when the block returns normally.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Removes every row in a write transaction. Afterwards getLocalData returns null, and the
   * invalidation makes the LiveData query emit null.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE  FROM FloatingEntity";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Performs the same delete-all but blocks the calling thread until it finishes, for callers that
   * cannot suspend. The block returns null because performBlocking's result is discarded here.
   */
  @Override
  public void deleteWithoutSuspend() {
    final String _sql = "DELETE  FROM FloatingEntity";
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

  /**
   * Returns an empty list because every column maps straight to text or integer bindings, so no
   * type converters are needed to read or write FloatingEntity.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
