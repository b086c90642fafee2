/*
 * Declares the Room database: eight entity tables at schema version 1, and one abstract DAO getter
 * per data area, which Room implements. It also holds the lazily built shared instance through
 * which CartDbManager, DiagnosticCartDbManager and other callers reach those DAOs.
 */
package com.quavinor.database.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quavinor.app.QuaviNor;
import com.quavinor.database.room.daos.BrowsedDao;
import com.quavinor.database.room.daos.DiagnosticCartDao;
import com.quavinor.database.room.daos.FindingMethodDao;
import com.quavinor.database.room.daos.NotificationDao;
import com.quavinor.database.room.daos.RecentlySearchedDao;
import com.quavinor.database.room.daos.SaveForLaterDao;
import com.quavinor.database.room.daos.UnAuthorizedCartDao;
import com.quavinor.diagnostics.model.database.DiagnosticCartData;
import com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem;
import com.quavinor.floatingcustomview.db.dao.FloatingViewDao;
import com.quavinor.floatingcustomview.db.entity.FloatingEntity;
import com.quavinor.models.BrowsedItemModel;
import com.quavinor.models.FindingMethodModel;
import com.quavinor.models.PeNotification;
import com.quavinor.models.SaveForLaterModel;
import com.quavinor.otc.model.CartData;

/**
 * The app's Room database. It is one shared instance, opened on first use with the application
 * context. Callers read it on the main thread as well, so main-thread queries are allowed.
 */
@Database(entities = {PeNotification.class, SaveForLaterModel.class, FindingMethodModel.class,
        DiagnosticCartData.class, RecentlySearchedItem.class, CartData.class, BrowsedItemModel.class,
        FloatingEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // File name of the SQLite database. Changing it makes Room open a different, empty database
    // file.
    public static final String DATABASE_NAME = "quavinor_room.db";

    // Volatile, so a thread that sees the field set also sees the fully built database. The
    // unlocked check in getDatabase relies on this.
    private static volatile AppDatabase instance;

    // Room supplies the body of each abstract getter. Callers obtain each DAO from the shared
    // instance.
    public abstract NotificationDao notificationDao();

    public abstract SaveForLaterDao saveForLaterDao();

    public abstract FindingMethodDao findingMethodDao();

    public abstract DiagnosticCartDao diagnosticCartDao();

    public abstract RecentlySearchedDao recentlySearchedDao();

    public abstract UnAuthorizedCartDao unAuthorizedCartDao();

    public abstract BrowsedDao browsedDao();

    public abstract FloatingViewDao floatingViewDao();

    // Double-checked locking. Once the database is built, the unlocked null check skips the lock.
    // The second check inside the lock stops two threads that both saw null from building two
    // databases.
    public static AppDatabase getDatabase() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(QuaviNor.getInstance(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        // Every caller after the first build gets this same object.
        return instance;
    }

    /**
     * The same shared instance as getDatabase.
     */
    public static AppDatabase getInstance() {
        return getDatabase();
    }
}
