/*
 * Reads every stored event in id order and wraps each in a ClickStreamSyncModel. It then posts
 * them all as one JSON array to the sync url from ClickStreamSdk's config, and on a successful
 * answer deletes the rows it sent. The request runs through OkHttp's blocking execute, so sync
 * must be called off the main thread. The database helper is opened for each call and closed in
 * finally, even when the request throws.
 */
package com.pe.clickstream.lib

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.pe.clickstream.lib.model.ClickStreamSyncModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the stored click stream events (table click_stream_table) to the configured sync url and
 * deletes the ones the server took.
 */
object ClickStreamSyncer {

    private const val DB_NAME = "click_stream.db"
    private const val TABLE = "click_stream_table"
    /**
     * One client is built on first use and shared by all syncs.
     */
    private val client by lazy { OkHttpClient() }

    private class Store(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "event_type TEXT NOT NULL, event_payload TEXT NOT NULL, schema_version TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    /**
     * True when nothing was left to send or the server took every stored event. tenant names the
     * sender in each event (the app's package when null); schemaVersion is used for events stored
     * without one.
     */
    fun sync(context: Context, tenant: String?, schemaVersion: String): Boolean {
        val store = Store(context.applicationContext)
        try {
            val db = store.writableDatabase
            val ids = mutableListOf<Long>()
            val events = mutableListOf<ClickStreamSyncModel>()
            // Taken once, so every event of a batch carries the same created, updated and ingested
            // time.
            val now = isoNow()
            // Ordering by id makes ids.last() the highest id read.
            db.query(TABLE, arrayOf("id", "event_type", "event_payload", "schema_version"), null, null, null, null, "id")
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getLong(0))
                        // The event type fills both objectName and type. An event stored without a
                        // schema version takes the one passed in.
                        events.add(
                            ClickStreamSyncModel(
                                objectId = UUID.randomUUID().toString(),
                                org = context.packageName,
                                tenant = tenant ?: context.packageName,
                                namespace = "clickstream",
                                objectName = cursor.getString(1),
                                type = cursor.getString(1),
                                createdAt = now,
                                updatedAt = now,
                                ingestedAt = now,
                                opCode = "INSERT",
                                schemaversion = cursor.getString(3) ?: schemaVersion,
                                dataString = cursor.getString(2),
                            )
                        )
                    }
                }
            if (events.isEmpty()) return true
            val request = Request.Builder()
                .url(ClickStreamSdk.config().clickStreamConfig.syncUrl)
                .post(Gson().toJson(events).toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            val sent = client.newCall(request).execute().use { it.isSuccessful }
            if (sent) {
                // Deletes everything up to the highest id sent, not each id one by one. Rows added
                // while the request was out get larger ids from AUTOINCREMENT, so they stay for
                // the next sync.
                db.delete(TABLE, "id <= ?", arrayOf(ids.last().toString()))
            }
            return sent
        } finally {
            store.close()
        }
    }

    /**
     * Formats the current time in UTC, which the literal 'Z' in the pattern states. A fresh
     * formatter for each call shares no state between threads.
     */
    private fun isoNow(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())
}
