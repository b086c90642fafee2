/*
 * Room entity that stores, for each product, the first and last ways the user found it, each as an
 * aggregate and a granular source, plus the listing id and a timestamp as strings. Room reads and
 * writes each column through the getter and setter pairs, so every private field needs both.
 */
package com.quavinor.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the finding_method table: how the user first and last found a product (aggregate and
 * granular source), the listing it came from and when it was stored. One row per product_id.
 */
@Entity(tableName = "finding_method")
public class FindingMethodModel {

    /**
     * product_id is the primary key and is not generated automatically, so the caller must set it
     * before inserting. A second insert for the same id collides with the stored row, and the
     * insert's conflict strategy decides whether it replaces that row or fails. productId is an
     * int, so an id that was never set is 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "product_id")
    private int productId;

    @ColumnInfo(name = "first_touch_finding_method_aggregate")
    private String firstTouchFindingMethodAggregate;

    @ColumnInfo(name = "first_touch_finding_method_granular")
    private String firstTouchFindingMethodGranular;

    @ColumnInfo(name = "last_touch_finding_method_aggregate")
    private String lastTouchFindingMethodAggregate;

    @ColumnInfo(name = "last_touch_finding_method_granular")
    private String lastTouchFindingMethodGranular;

    /**
     * Kept as a text column, so any SQL ordering by it compares strings, not times.
     */
    @ColumnInfo(name = "timestamp")
    private String timestamp;

    @ColumnInfo(name = "listing_id")
    private String listingId;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getFirstTouchFindingMethodAggregate() {
        return firstTouchFindingMethodAggregate;
    }

    public void setFirstTouchFindingMethodAggregate(String firstTouchFindingMethodAggregate) {
        this.firstTouchFindingMethodAggregate = firstTouchFindingMethodAggregate;
    }

    public String getFirstTouchFindingMethodGranular() {
        return firstTouchFindingMethodGranular;
    }

    public void setFirstTouchFindingMethodGranular(String firstTouchFindingMethodGranular) {
        this.firstTouchFindingMethodGranular = firstTouchFindingMethodGranular;
    }

    public String getLastTouchFindingMethodAggregate() {
        return lastTouchFindingMethodAggregate;
    }

    public void setLastTouchFindingMethodAggregate(String lastTouchFindingMethodAggregate) {
        this.lastTouchFindingMethodAggregate = lastTouchFindingMethodAggregate;
    }

    public String getLastTouchFindingMethodGranular() {
        return lastTouchFindingMethodGranular;
    }

    public void setLastTouchFindingMethodGranular(String lastTouchFindingMethodGranular) {
        this.lastTouchFindingMethodGranular = lastTouchFindingMethodGranular;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }
}
