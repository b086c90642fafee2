/*
 * Stores each received push as one Room row of the notification table, so the notification centre
 * can list it later. Room reads and writes the fields through the getters and setters under the
 * column names given. Field and column names differ: autoIncrementId lives in column id and id
 * lives in column push_id, so SQL queries must use the column names.
 */
package com.quavinor.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A push notification kept on the device for the notification centre. autoIncrementId is the
 * row's own key; id is the push's id.
 */
@Entity(tableName = "notification")
public class PeNotification {

    /**
     * Zero before insert; with autoGenerate, Room treats 0 as unset and lets SQLite assign the
     * next key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int autoIncrementId;

    /**
     * Not unique: nothing here stops two rows from holding the same push id.
     */
    @ColumnInfo(name = "push_id")
    private int id;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "message")
    private String message;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    @ColumnInfo(name = "deeplink")
    private String deepLinkUrl;

    /**
     * When the push was sent, as the push gave it.
     */
    @ColumnInfo(name = "date_time")
    private String originalTimestamp;

    /**
     * Stored as an integer column holding 0 or 1; a new object starts as false.
     */
    @ColumnInfo(name = "has_seen")
    private boolean hasSeen;

    public int getAutoIncrementId() {
        return autoIncrementId;
    }

    public void setAutoIncrementId(int autoIncrementId) {
        this.autoIncrementId = autoIncrementId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public String getOriginalTimestamp() {
        return originalTimestamp;
    }

    public void setOriginalTimestamp(String originalTimestamp) {
        this.originalTimestamp = originalTimestamp;
    }

    public boolean isHasSeen() {
        return hasSeen;
    }

    public void setHasSeen(boolean hasSeen) {
        this.hasSeen = hasSeen;
    }
}
