/*
 * Defines a Room table row for a downloadable floating item: its source file, type, background
 * colour, display limit, user segment, Lottie repeat count and destination deeplink. The display
 * counter, download time and local file URI default to zero or empty, and created_at is stamped
 * with the wall-clock time when the object is built.
 */
package com.quavinor.floatingcustomview.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no table name given, Room names the table after the class, and an id of 0 lets Room
 * generate the key on insert.
 */
@Entity
data class FloatingEntity (

    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "file_name") var file_name: String?,
    @ColumnInfo(name = "file_url") var file_url: String?,
    @ColumnInfo(name = "file_type") var file_type: String?,
    @ColumnInfo(name = "background_color") var background_color: String?,
    @ColumnInfo(name = "max_times_to_display") var max_times_to_display: Int?,
    @ColumnInfo(name = "user_segment_id") var user_segment_id: String?,
    @ColumnInfo(name = "created_at") var created_at: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "no_times_displayed") var no_times_displayed: Int? = 0,
    @ColumnInfo(name = "download_time") var download_time: Long = 0,
    @ColumnInfo(name = "downloaded_file_uri") var downloaded_file_uri: String = "",
    @ColumnInfo(name = "lottie_repeat_count") var lottie_repeat_count: Int = 3,
    @ColumnInfo(name = "destination_deeplink") var destination_deeplink: String?

)
