/*
 * Defines the Room entity for one stored click-stream event in click_stream_table, holding its
 * type, payload string and nullable schema version, keyed by an id that Room generates when left
 * at 0.
 */
package com.pe.clickstream.lib.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "click_stream_table")
class ClickStreamModel(
    /**
     * Auto-generated primary key of the stored click stream event
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    val id: Int = 0,
    @ColumnInfo(name = "event_type")
    val eventType: String,
    @ColumnInfo(name = "event_payload")
    val eventPayload: String,
    @ColumnInfo(name = "schema_version")
    val schemaVersion: String?
)
