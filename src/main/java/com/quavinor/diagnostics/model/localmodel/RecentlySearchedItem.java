/*
 * Room entity for the recently searched list, with one row per item id and type holding the name,
 * where the item is available, its included tests, its price texts and a timestamp. Because id and
 * type form the key, saving an item that is already present targets the same row. updatedAt is the
 * only field that sets newer rows apart from older ones.
 */
package com.quavinor.diagnostics.model.localmodel;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A lab-test item the user opened from search, kept so the home can offer it again. updatedAt is
 * when it was last opened; prices are kept as the text the server sent.
 */
@Entity(tableName = "recently_searched", primaryKeys = {"item_id", "item_type"})
public class RecentlySearchedItem {

    @ColumnInfo(name = "item_id")
    private int itemId;
    @ColumnInfo(name = "item_name")
    private String itemName;
    @ColumnInfo(name = "available_at")
    private String availableAt;
    // Non-null because it is part of Room's primary key; the "" default keeps a row valid even if
    // no type is ever set.
    @NonNull
    @ColumnInfo(name = "item_type")
    private String itemType = "";
    @ColumnInfo(name = "included_test")
    private String includedTest;
    // The price, discount and starting price columns are strings so they show exactly as the
    // server formatted them; any sorting or arithmetic on them needs parsing first.
    @ColumnInfo(name = "mrp")
    private String mrp;
    @ColumnInfo(name = "pe_selling_price")
    private String peSellingPrice;
    @ColumnInfo(name = "discount_percent")
    private String discountPercent;
    @ColumnInfo(name = "starting_price")
    private String startingPrice;
    // This column name is camel case, unlike the snake-case names of the other columns, so queries
    // must refer to it as updatedAt.
    @ColumnInfo(name = "updatedAt")
    private long updatedAt;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getAvailableAt() {
        return availableAt;
    }

    public void setAvailableAt(String availableAt) {
        this.availableAt = availableAt;
    }

    @NonNull
    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        // A null type is stored as "", the same mapping the cart entity uses, so null and ""
        // address the same row.
        this.itemType = itemType == null ? "" : itemType;
    }

    public String getIncludedTest() {
        return includedTest;
    }

    public void setIncludedTest(String includedTest) {
        this.includedTest = includedTest;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getPeSellingPrice() {
        return peSellingPrice;
    }

    public void setPeSellingPrice(String peSellingPrice) {
        this.peSellingPrice = peSellingPrice;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
