package com.quavinor.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the browsed table: a product the user looked at without adding it to the cart.
 * browsed_type is 0 when it was in stock and 1 when it was out of stock; timestamp is the time
 * in milliseconds, as text, when it was stored.
 */
@Entity(tableName = "browsed")
public class BrowsedItemModel {

    @PrimaryKey
    @ColumnInfo(name = "product_id")
    private int productId;

    @ColumnInfo(name = "browsed_type")
    private int browsedType;

    @ColumnInfo(name = "timestamp")
    private String timestamp;

    /**
     * Fills productId and browsedType from the item; the timestamp is left to the insert.
     */
    public BrowsedItemModel init(GenericItemModel item) {
        productId = item.getProductId();
        browsedType = item.getProductAvailabilityFlags() != null
                && item.getProductAvailabilityFlags().isAvailable() ? 0 : 1;
        return this;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getBrowsedType() {
        return browsedType;
    }

    public void setBrowsedType(int browsedType) {
        this.browsedType = browsedType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
