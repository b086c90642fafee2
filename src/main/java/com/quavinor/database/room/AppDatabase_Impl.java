/*
 * Supplies the concrete AppDatabase. On open it creates the eight tables if they are absent and
 * stores the schema's identity hash. It then compares each table on disk with the shape its entity
 * expects and refuses the open at the first mismatch. The same table names are handed to the
 * invalidation tracker and to clearAllTables. Each DAO getter builds its DAO lazily, once per
 * database, under a lock on this object. It passes the database in, so the DAO runs its queries
 * through it.
 */
package com.quavinor.database.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.quavinor.database.room.daos.NotificationDao;
import com.quavinor.database.room.daos.NotificationDao_Impl;
import com.quavinor.database.room.daos.SaveForLaterDao;
import com.quavinor.database.room.daos.SaveForLaterDao_Impl;
import com.quavinor.database.room.daos.FindingMethodDao;
import com.quavinor.database.room.daos.FindingMethodDao_Impl;
import com.quavinor.database.room.daos.DiagnosticCartDao;
import com.quavinor.database.room.daos.DiagnosticCartDao_Impl;
import com.quavinor.database.room.daos.RecentlySearchedDao;
import com.quavinor.database.room.daos.RecentlySearchedDao_Impl;
import com.quavinor.database.room.daos.UnAuthorizedCartDao;
import com.quavinor.database.room.daos.UnAuthorizedCartDao_Impl;
import com.quavinor.database.room.daos.BrowsedDao;
import com.quavinor.database.room.daos.BrowsedDao_Impl;
import com.quavinor.floatingcustomview.db.dao.FloatingViewDao;
import com.quavinor.floatingcustomview.db.dao.FloatingViewDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database implementation that Room.databaseBuilder looks up for AppDatabase. It creates
 * the tables, checks on open that each table has the columns the DAOs read, and hands out one DAO
 * of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO is cached in a volatile field, so the unlocked read in its getter sees a fully
  // constructed object. Null means the DAO has not been built yet.
  private volatile NotificationDao _notificationDao;

  private volatile SaveForLaterDao _saveForLaterDao;

  private volatile FindingMethodDao _findingMethodDao;

  private volatile DiagnosticCartDao _diagnosticCartDao;

  private volatile RecentlySearchedDao _recentlySearchedDao;

  private volatile UnAuthorizedCartDao _unAuthorizedCartDao;

  private volatile BrowsedDao _browsedDao;

  private volatile FloatingViewDao _floatingViewDao;

  // Room calls this while building the database. The returned delegate carries the table SQL, the
  // open and migration hooks, and the schema check for this version.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the version on AppDatabase's @Database annotation. The first hash is the
    // identity hash written into room_master_table below. On open, Room compares it with the
    // stored value to tell whether the file on disk holds this schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "9418a2f27ac55876171f29a43498ad1d", "091188a0d0d58e369d76a876d95ca70d") {
      // Runs when Room creates the database file. IF NOT EXISTS makes each statement a no-op when
      // its table is already present.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The AUTOINCREMENT id gives each notification a key that SQLite does not reuse after
        // deletes. push_id and has_seen must never be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `push_id` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `image_url` TEXT, `deeplink` TEXT, `date_time` TEXT, `has_seen` INTEGER NOT NULL)");
        // Keyed by product_id alone, so a product has at most one saved-for-later row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `save_for_later` (`product_id` INTEGER NOT NULL, `product_name` TEXT, `product_image` TEXT, `product_type` INTEGER NOT NULL, `product_dam_image` TEXT, `timestamp` TEXT, PRIMARY KEY(`product_id`))");
        // Also keyed by product_id alone: at most one finding-method row per product.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `finding_method` (`product_id` INTEGER NOT NULL, `first_touch_finding_method_aggregate` TEXT, `first_touch_finding_method_granular` TEXT, `last_touch_finding_method_aggregate` TEXT, `last_touch_finding_method_granular` TEXT, `timestamp` TEXT, `listing_id` TEXT, PRIMARY KEY(`product_id`))");
        // The key is the pair item_id and item_type. For example, item 5 under two different types
        // makes two rows, while a second row with the same id and the same type breaks the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `diagnostic_local_cart` (`item_id` INTEGER NOT NULL, `item_type` TEXT NOT NULL, `item_name` TEXT, `item_amount` TEXT, `item_patient_count` INTEGER NOT NULL, PRIMARY KEY(`item_id`, `item_type`))");
        // Uses the same item_id and item_type pair key as the diagnostics cart, so a searched item
        // appears at most once per type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recently_searched` (`item_id` INTEGER NOT NULL, `item_name` TEXT, `available_at` TEXT, `item_type` TEXT NOT NULL, `included_test` TEXT, `mrp` TEXT, `pe_selling_price` TEXT, `discount_percent` TEXT, `starting_price` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`item_id`, `item_type`))");
        // priority is an AUTOINCREMENT key, so each insert gets a number larger than any earlier
        // one, which keeps the order items were added. product_id is nullable TEXT and not unique,
        // so a row without a product id can still be stored.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `un_authorised_cart_data` (`priority` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT, `product_name` TEXT, `quantity` INTEGER NOT NULL, `avl_qty` TEXT, `dam_images` TEXT)");
        // One browsed row per product_id; browsed_type must not be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `browsed` (`product_id` INTEGER NOT NULL, `browsed_type` INTEGER NOT NULL, `timestamp` TEXT, PRIMARY KEY(`product_id`))");
        // The table takes its entity class name. max_times_to_display and no_times_displayed may
        // hold NULL, while downloaded_file_uri, created_at, download_time and lottie_repeat_count
        // may not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FloatingEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT, `file_url` TEXT, `file_type` TEXT, `background_color` TEXT, `max_times_to_display` INTEGER, `user_segment_id` TEXT, `created_at` INTEGER NOT NULL, `no_times_displayed` INTEGER, `download_time` INTEGER NOT NULL, `downloaded_file_uri` TEXT NOT NULL, `lottie_repeat_count` INTEGER NOT NULL, `destination_deeplink` TEXT)");
        // Room's bookkeeping table, holding the schema identity hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under its fixed id, so running it again overwrites
        // the hash rather than adding a row. The hash must equal the one passed to the delegate
        // above, or later opens see a schema mismatch.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9418a2f27ac55876171f29a43498ad1d')");
      }

      // Drops the eight entity tables; room_master_table is left in place.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // No table declares a foreign key, so the drop order carries no constraint.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `save_for_later`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `finding_method`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `diagnostic_local_cart`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recently_searched`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `un_authorised_cart_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `browsed`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FloatingEntity`");
      }

      // Nothing is seeded after creation; every table starts empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Sets up invalidation tracking on the opened connection, so observers are told when the
      // listed tables change.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Before a migration runs, Room's FTS sync triggers are removed. None of the tables created
      // above is an FTS table.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the tables one by one and returns at the first whose shape on disk differs from its
      // entity. Tables after a failing one are not checked. A failure result makes Room refuse to
      // open the database, reporting the returned message.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The map's capacity equals the table's column count, eight here. Each later table sizes
        // its map the same way.
        final Map<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, type affinity, NOT NULL, position in the primary key (0 when the
        // column is not part of it) and default value. Here id is the single key column, at
        // position 1.
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("push_id", new TableInfo.Column("push_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("has_seen", new TableInfo.Column("has_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for this table, so both sets are empty.
        final Set<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // Reads the table's actual columns, keys and indices from the open database for
        // comparison.
        final TableInfo _existingNotification = TableInfo.read(connection, "notification");
        // Equality compares the table name, columns, foreign keys and indices. A column whose NOT
        // NULL flag or key position differs from the CREATE statement above fails it.
        if (!_infoNotification.equals(_existingNotification)) {
          // The message names the table and its entity class, and prints the expected and found
          // descriptions so the mismatching column can be read off.
          return new RoomOpenDelegate.ValidationResult(false, "notification(com.quavinor.models.PeNotification).\n"
              + " Expected:\n" + _infoNotification + "\n"
              + " Found:\n" + _existingNotification);
        }
        // Same check for save_for_later: product_id sits at key position 1, matching its PRIMARY
        // KEY clause.
        final Map<String, TableInfo.Column> _columnsSaveForLater = new HashMap<String, TableInfo.Column>(6);
        _columnsSaveForLater.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveForLater.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveForLater.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveForLater.put("product_type", new TableInfo.Column("product_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveForLater.put("product_dam_image", new TableInfo.Column("product_dam_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveForLater.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSaveForLater = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSaveForLater = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaveForLater = new TableInfo("save_for_later", _columnsSaveForLater, _foreignKeysSaveForLater, _indicesSaveForLater);
        final TableInfo _existingSaveForLater = TableInfo.read(connection, "save_for_later");
        if (!_infoSaveForLater.equals(_existingSaveForLater)) {
          return new RoomOpenDelegate.ValidationResult(false, "save_for_later(com.quavinor.models.SaveForLaterModel).\n"
              + " Expected:\n" + _infoSaveForLater + "\n"
              + " Found:\n" + _existingSaveForLater);
        }
        // finding_method has seven columns; every column except the product_id key is nullable
        // TEXT.
        final Map<String, TableInfo.Column> _columnsFindingMethod = new HashMap<String, TableInfo.Column>(7);
        _columnsFindingMethod.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingMethod.put("first_touch_finding_method_aggregate", new TableInfo.Column("first_touch_finding_method_aggregate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingMethod.put("first_touch_finding_method_granular", new TableInfo.Column("first_touch_finding_method_granular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingMethod.put("last_touch_finding_method_aggregate", new TableInfo.Column("last_touch_finding_method_aggregate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingMethod.put("last_touch_finding_method_granular", new TableInfo.Column("last_touch_finding_method_granular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingMethod.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingMethod.put("listing_id", new TableInfo.Column("listing_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFindingMethod = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFindingMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFindingMethod = new TableInfo("finding_method", _columnsFindingMethod, _foreignKeysFindingMethod, _indicesFindingMethod);
        final TableInfo _existingFindingMethod = TableInfo.read(connection, "finding_method");
        if (!_infoFindingMethod.equals(_existingFindingMethod)) {
          return new RoomOpenDelegate.ValidationResult(false, "finding_method(com.quavinor.models.FindingMethodModel).\n"
              + " Expected:\n" + _infoFindingMethod + "\n"
              + " Found:\n" + _existingFindingMethod);
        }
        // Same check for the diagnostics cart, whose rows DiagnosticCartDbManager reads and
        // writes.
        final Map<String, TableInfo.Column> _columnsDiagnosticLocalCart = new HashMap<String, TableInfo.Column>(5);
        _columnsDiagnosticLocalCart.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 places item_type after item_id in the composite key. Swapping the two
        // positions would not match the PRIMARY KEY(`item_id`, `item_type`) order on disk.
        _columnsDiagnosticLocalCart.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticLocalCart.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticLocalCart.put("item_amount", new TableInfo.Column("item_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticLocalCart.put("item_patient_count", new TableInfo.Column("item_patient_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiagnosticLocalCart = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiagnosticLocalCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiagnosticLocalCart = new TableInfo("diagnostic_local_cart", _columnsDiagnosticLocalCart, _foreignKeysDiagnosticLocalCart, _indicesDiagnosticLocalCart);
        final TableInfo _existingDiagnosticLocalCart = TableInfo.read(connection, "diagnostic_local_cart");
        if (!_infoDiagnosticLocalCart.equals(_existingDiagnosticLocalCart)) {
          return new RoomOpenDelegate.ValidationResult(false, "diagnostic_local_cart(com.quavinor.diagnostics.model.database.DiagnosticCartData).\n"
              + " Expected:\n" + _infoDiagnosticLocalCart + "\n"
              + " Found:\n" + _existingDiagnosticLocalCart);
        }
        // recently_searched has ten columns, again with item_type at key position 2 after item_id.
        final Map<String, TableInfo.Column> _columnsRecentlySearched = new HashMap<String, TableInfo.Column>(10);
        _columnsRecentlySearched.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlySearched.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlySearched.put("available_at", new TableInfo.Column("available_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // item_type is NOT NULL here as in the CREATE statement, as a primary key column must be
        // in a matching Room table.
        _columnsRecentlySearched.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlySearched.put("included_test", new TableInfo.Column("included_test", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlySearched.put("mrp", new TableInfo.Column("mrp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlySearched.put("pe_selling_price", new TableInfo.Column("pe_selling_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlySearched.put("discount_percent", new TableInfo.Column("discount_percent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlySearched.put("starting_price", new TableInfo.Column("starting_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlySearched.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentlySearched = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecentlySearched = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlySearched = new TableInfo("recently_searched", _columnsRecentlySearched, _foreignKeysRecentlySearched, _indicesRecentlySearched);
        final TableInfo _existingRecentlySearched = TableInfo.read(connection, "recently_searched");
        if (!_infoRecentlySearched.equals(_existingRecentlySearched)) {
          return new RoomOpenDelegate.ValidationResult(false, "recently_searched(com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem).\n"
              + " Expected:\n" + _infoRecentlySearched + "\n"
              + " Found:\n" + _existingRecentlySearched);
        }
        // Check for the logged-out cart used by CartDbManager. Besides the priority key, quantity
        // is the only NOT NULL column.
        final Map<String, TableInfo.Column> _columnsUnAuthorisedCartData = new HashMap<String, TableInfo.Column>(6);
        _columnsUnAuthorisedCartData.put("priority", new TableInfo.Column("priority", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnAuthorisedCartData.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnAuthorisedCartData.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnAuthorisedCartData.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // avl_qty is nullable TEXT; CartDbManager writes a marker value into it for custom
        // medicines.
        _columnsUnAuthorisedCartData.put("avl_qty", new TableInfo.Column("avl_qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnAuthorisedCartData.put("dam_images", new TableInfo.Column("dam_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUnAuthorisedCartData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUnAuthorisedCartData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnAuthorisedCartData = new TableInfo("un_authorised_cart_data", _columnsUnAuthorisedCartData, _foreignKeysUnAuthorisedCartData, _indicesUnAuthorisedCartData);
        final TableInfo _existingUnAuthorisedCartData = TableInfo.read(connection, "un_authorised_cart_data");
        if (!_infoUnAuthorisedCartData.equals(_existingUnAuthorisedCartData)) {
          return new RoomOpenDelegate.ValidationResult(false, "un_authorised_cart_data(com.quavinor.otc.model.CartData).\n"
              + " Expected:\n" + _infoUnAuthorisedCartData + "\n"
              + " Found:\n" + _existingUnAuthorisedCartData);
        }
        // browsed has three columns: the product_id key, a NOT NULL browsed_type and a nullable
        // timestamp.
        final Map<String, TableInfo.Column> _columnsBrowsed = new HashMap<String, TableInfo.Column>(3);
        _columnsBrowsed.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsed.put("browsed_type", new TableInfo.Column("browsed_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsed.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBrowsed = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBrowsed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowsed = new TableInfo("browsed", _columnsBrowsed, _foreignKeysBrowsed, _indicesBrowsed);
        final TableInfo _existingBrowsed = TableInfo.read(connection, "browsed");
        if (!_infoBrowsed.equals(_existingBrowsed)) {
          return new RoomOpenDelegate.ValidationResult(false, "browsed(com.quavinor.models.BrowsedItemModel).\n"
              + " Expected:\n" + _infoBrowsed + "\n"
              + " Found:\n" + _existingBrowsed);
        }
        // FloatingEntity has thirteen columns. Its NOT NULL flags must match the CREATE statement
        // column by column.
        final Map<String, TableInfo.Column> _columnsFloatingEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsFloatingEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // max_times_to_display is a nullable INTEGER, unlike the NOT NULL created_at and
        // download_time.
        _columnsFloatingEntity.put("max_times_to_display", new TableInfo.Column("max_times_to_display", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("user_segment_id", new TableInfo.Column("user_segment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("no_times_displayed", new TableInfo.Column("no_times_displayed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("download_time", new TableInfo.Column("download_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // downloaded_file_uri is the only TEXT column in this table marked NOT NULL.
        _columnsFloatingEntity.put("downloaded_file_uri", new TableInfo.Column("downloaded_file_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("lottie_repeat_count", new TableInfo.Column("lottie_repeat_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatingEntity.put("destination_deeplink", new TableInfo.Column("destination_deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFloatingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFloatingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFloatingEntity = new TableInfo("FloatingEntity", _columnsFloatingEntity, _foreignKeysFloatingEntity, _indicesFloatingEntity);
        final TableInfo _existingFloatingEntity = TableInfo.read(connection, "FloatingEntity");
        if (!_infoFloatingEntity.equals(_existingFloatingEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "FloatingEntity(com.quavinor.floatingcustomview.db.entity.FloatingEntity).\n"
              + " Expected:\n" + _infoFloatingEntity + "\n"
              + " Found:\n" + _existingFloatingEntity);
        }
        // Reached only when all eight tables matched. A valid result with no message lets the open
        // go on.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker over the eight entity tables only; room_master_table is not watched.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no database views exist, so both maps are empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers that register by table name can name only these eight tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification", "save_for_later", "finding_method", "diagnostic_local_cart", "recently_searched", "un_authorised_cart_data", "browsed", "FloatingEntity");
  }

  // Deletes the rows of the eight tables while keeping the tables themselves and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // false tells Room the tables have no foreign keys, which matches the empty foreign-key sets
    // above. Room therefore does not defer foreign key checks while clearing.
    super.performClear(false, "notification", "save_for_later", "finding_method", "diagnostic_local_cart", "recently_searched", "un_authorised_cart_data", "browsed", "FloatingEntity");
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room checks
  // these against the converters supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry comes from the matching DAO implementation, one per DAO getter below.
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SaveForLaterDao.class, SaveForLaterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FindingMethodDao.class, FindingMethodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiagnosticCartDao.class, DiagnosticCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentlySearchedDao.class, RecentlySearchedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnAuthorizedCartDao.class, UnAuthorizedCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrowsedDao.class, BrowsedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FloatingViewDao.class, FloatingViewDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // AppDatabase declares no auto-migrations, so there are no specs to supply.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Also empty: Room applies no automatic schema steps for this database.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Fast path: once the DAO is built, it is returned without taking the lock.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // Locks on this database. The second null check stops two threads that both saw null from
      // creating two DAOs. Each getter below repeats the pattern for its own field.
      synchronized(this) {
        if(_notificationDao == null) {
          // The DAO keeps this database and runs its queries through it.
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Built lazily, at most once per database, like notificationDao.
  @Override
  public SaveForLaterDao saveForLaterDao() {
    if (_saveForLaterDao != null) {
      return _saveForLaterDao;
    } else {
      synchronized(this) {
        if(_saveForLaterDao == null) {
          _saveForLaterDao = new SaveForLaterDao_Impl(this);
        }
        return _saveForLaterDao;
      }
    }
  }

  // Built lazily, at most once per database, like notificationDao.
  @Override
  public FindingMethodDao findingMethodDao() {
    if (_findingMethodDao != null) {
      return _findingMethodDao;
    } else {
      synchronized(this) {
        if(_findingMethodDao == null) {
          _findingMethodDao = new FindingMethodDao_Impl(this);
        }
        return _findingMethodDao;
      }
    }
  }

  // DiagnosticCartDbManager reaches diagnostic_local_cart through this DAO. It is built at most
  // once per database.
  @Override
  public DiagnosticCartDao diagnosticCartDao() {
    if (_diagnosticCartDao != null) {
      return _diagnosticCartDao;
    } else {
      synchronized(this) {
        if(_diagnosticCartDao == null) {
          _diagnosticCartDao = new DiagnosticCartDao_Impl(this);
        }
        return _diagnosticCartDao;
      }
    }
  }

  // Built lazily, at most once per database, under the same lock as the other getters.
  @Override
  public RecentlySearchedDao recentlySearchedDao() {
    if (_recentlySearchedDao != null) {
      return _recentlySearchedDao;
    } else {
      synchronized(this) {
        if(_recentlySearchedDao == null) {
          _recentlySearchedDao = new RecentlySearchedDao_Impl(this);
        }
        return _recentlySearchedDao;
      }
    }
  }

  // CartDbManager reaches un_authorised_cart_data through this DAO. It is built at most once per
  // database.
  @Override
  public UnAuthorizedCartDao unAuthorizedCartDao() {
    if (_unAuthorizedCartDao != null) {
      return _unAuthorizedCartDao;
    } else {
      synchronized(this) {
        if(_unAuthorizedCartDao == null) {
          _unAuthorizedCartDao = new UnAuthorizedCartDao_Impl(this);
        }
        return _unAuthorizedCartDao;
      }
    }
  }

  // Built lazily, at most once per database, like the getters above.
  @Override
  public BrowsedDao browsedDao() {
    if (_browsedDao != null) {
      return _browsedDao;
    } else {
      synchronized(this) {
        if(_browsedDao == null) {
          _browsedDao = new BrowsedDao_Impl(this);
        }
        return _browsedDao;
      }
    }
  }

  // Built lazily, at most once per database. This DAO's interface lives in a different package
  // from the others.
  @Override
  public FloatingViewDao floatingViewDao() {
    if (_floatingViewDao != null) {
      return _floatingViewDao;
    } else {
      synchronized(this) {
        if(_floatingViewDao == null) {
          _floatingViewDao = new FloatingViewDao_Impl(this);
        }
        return _floatingViewDao;
      }
    }
  }
}
