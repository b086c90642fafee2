/*
 * A process-wide SQLite store for push notifications and tracked events, reached through
 * getInstance. Notification rows are keyed by uuid and source type and carry a delivery status and
 * a pending flag. They are read back as records whose payload is parsed again into a model, and
 * rows whose payload no longer parses are left out of the results. An insert replaces any existing
 * row with the same uuid and source type.
 */
package sdk.engine.core.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.lang.ref.WeakReference
import sdk.engine.core.notification.models.NotificationModel

/**
 * The push engine's store: the notifications it received (shown, pending or scheduled) and the
 * events it tracked. Every value goes into SQL as a parameter.
 */
class DatabaseHelper private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, 1) {

    /**
     * A stored notification: its payload and the model parsed from it.
     */
    class NotificationRecord(val id: Int, val payload: String, val status: String, val notification: NotificationModel)

    /**
     * CONFLICT_REPLACE in insert collides on the UNIQUE(uuid, source_type) pair, so one uuid can
     * hold one row for each source type.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $NOTIFICATIONS (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT NOT NULL, " +
                "payload TEXT NOT NULL, source_type INTEGER NOT NULL, reference_id TEXT, " +
                "status TEXT NOT NULL DEFAULT 'd', pending INTEGER NOT NULL DEFAULT 0, " +
                "UNIQUE(uuid, source_type))"
        )
        db.execSQL(
            "CREATE TABLE $EVENTS (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, source_type INTEGER, " +
                "name TEXT NOT NULL, payload TEXT, time INTEGER NOT NULL)"
        )
    }

    /**
     * Called only when the version passed to the constructor rises above the stored one; at
     * version 1 it does nothing.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * Pending rows are not counted, so a uuid stored only as pending reads as absent, and a normal
     * insert will then replace it.
     */
    fun isNotificationPresent(uuid: String, sourceType: Int): Boolean =
        readableDatabase.rawQuery(
            "SELECT 1 FROM $NOTIFICATIONS WHERE uuid = ? AND source_type = ? AND pending = 0",
            arrayOf(uuid, sourceType.toString())
        ).use { it.moveToFirst() }

    fun insertNotification(uuid: String, payload: String, sourceType: Int) {
        // The reference id is parsed from the payload. A payload that does not parse is still
        // stored, with a null reference id.
        insert(uuid, payload, sourceType, NotificationModel.fromPayload(payload, sourceType)?.referenceId, pending = false)
    }

    /**
     * Kept until the batch it belongs to is shown; a later insert of the same uuid replaces it.
     */
    fun insertPendingNotification(uuid: String, payload: String, sourceType: Int, model: NotificationModel) {
        // Stores the model's JSON, so values set on the model after parsing, such as mediaPath or
        // carousel local paths, are kept.
        insert(uuid, model.toJson().toString(), sourceType, model.referenceId, pending = true)
    }

    private fun insert(uuid: String, payload: String, sourceType: Int, referenceId: String?, pending: Boolean) {
        val values = ContentValues().apply {
            put("uuid", uuid)
            put("payload", payload)
            put("source_type", sourceType)
            put("reference_id", referenceId)
            put("pending", if (pending) 1 else 0)
        }
        // On a clash, REPLACE deletes the old row and inserts a new one. The row gets a new id,
        // and its status goes back to the default 'd'.
        writableDatabase.insertWithOnConflict(NOTIFICATIONS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * The notifications of the reference ids in joined (as Utils.joinValues writes them); null
     * when none.
     */
    fun getNotificationsByReferenceIds(joined: String): List<NotificationRecord>? {
        // For example, " a, ,b" gives [a, b]: each id is trimmed and blanks are dropped.
        val ids = joined.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        if (ids.isEmpty()) return null
        // One placeholder per id, so "a,b" queries reference_id IN (?,?) with the ids passed as
        // arguments.
        val marks = ids.joinToString(",") { "?" }
        return query("reference_id IN ($marks)", ids.toTypedArray()).ifEmpty { null }
    }

    /**
     * The notifications with this uuid and, when given, this reference id; null when none.
     */
    fun getNotifications(uuid: String?, referenceId: String?): List<NotificationRecord>? {
        // A null uuid returns null without running a query.
        if (uuid == null) return null
        // An empty reference id is treated like none, so the rows match on uuid alone.
        return if (referenceId.isNullOrEmpty()) {
            query("uuid = ?", arrayOf(uuid))
        } else {
            query("uuid = ? AND reference_id = ?", arrayOf(uuid, referenceId))
        }.ifEmpty { null }
    }

    /**
     * The row id of the notification, 0 when it is not stored.
     */
    fun getNotificationId(uuid: String): Int =
        readableDatabase.rawQuery("SELECT id FROM $NOTIFICATIONS WHERE uuid = ? ORDER BY id LIMIT 1", arrayOf(uuid))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    fun deleteNotification(uuid: String?, referenceId: String) {
        // With no uuid, every row with that reference id is deleted, whatever its uuid or source
        // type.
        if (uuid == null) {
            writableDatabase.delete(NOTIFICATIONS, "reference_id = ?", arrayOf(referenceId))
        } else {
            writableDatabase.delete(NOTIFICATIONS, "uuid = ? AND reference_id = ?", arrayOf(uuid, referenceId))
        }
    }

    /**
     * status: "d" delivered, "r" rendered (shown), "c" clicked.
     */
    fun updateNotificationStatus(uuid: String, status: String) {
        val values = ContentValues().apply {
            put("status", status)
            // The update clears pending, so isNotificationPresent then finds the row. It changes
            // every row with this uuid, whatever its source type.
            put("pending", 0)
        }
        writableDatabase.update(NOTIFICATIONS, values, "uuid = ?", arrayOf(uuid))
    }

    fun insertEvent(uuid: String?, sourceType: Int, name: String, payload: String?) {
        val values = ContentValues().apply {
            put("uuid", uuid)
            put("source_type", sourceType)
            put("name", name)
            put("payload", payload)
            // The time is wall-clock milliseconds at the moment of insert.
            put("time", System.currentTimeMillis())
        }
        writableDatabase.insert(EVENTS, null, values)
    }

    private fun query(where: String, args: Array<String>): List<NotificationRecord> {
        val rows = ArrayList<NotificationRecord>()
        // Rows come back ordered by id, which is their insertion order.
        readableDatabase.query(
            NOTIFICATIONS, arrayOf("id", "payload", "source_type", "status"), where, args, null, null, "id"
        ).use { c ->
            while (c.moveToNext()) {
                val payload = c.getString(1)
                // A row whose payload no longer parses is skipped, so a result can hold fewer
                // records than there are matching rows.
                val model = NotificationModel.fromPayload(payload, c.getInt(2)) ?: continue
                rows.add(NotificationRecord(c.getInt(0), payload, c.getString(3), model))
            }
        }
        return rows
    }

    companion object {
        private const val DB_NAME = "smt_engine.db"
        private const val NOTIFICATIONS = "notifications"
        private const val EVENTS = "events"

        @Volatile
        private var instance: DatabaseHelper? = null

        fun getInstance(context: WeakReference<Context>): DatabaseHelper {
            // Double-checked locking on the volatile field: the second check inside the lock keeps
            // two threads from each creating a helper.
            return instance ?: synchronized(this) {
                // Only the first call needs a live context; later calls return the instance even
                // if the reference is empty. The application context is kept, so no activity is
                // held.
                instance ?: DatabaseHelper(
                    (context.get() ?: throw IllegalStateException("context is gone")).applicationContext
                ).also { instance = it }
            }
        }
    }
}
