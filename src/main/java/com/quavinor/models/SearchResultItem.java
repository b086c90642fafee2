/*
 * Describes one search result entry: ids and type codes for the item and its parent, a name,
 * variant and quantity counts, and a nested SearchResultAttributes with price and pack details. It
 * is Parcelable, so it can be written to an Android Parcel and read back. The Parcel constructor
 * reads in exactly the order writeToParcel writes: three ints, a string, four ints, then the
 * attributes.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchResultItem implements Parcelable {

    private int itemId;
    private int itemType;
    private int productType;
    private String name;
    private int variants;
    private int parentItemId;
    private int parentItemType;
    private int quantity;
    private SearchResultAttributes attributes;

    /**
     * Leaves the ints at 0 and name and attributes at null, so an item can be built through
     * setters.
     */
    public SearchResultItem() {

    }

    public SearchResultItem(Parcel in) {
        itemId = in.readInt();
        itemType = in.readInt();
        productType = in.readInt();
        // The only string sits fourth, between productType and variants; moving it on either side
        // shifts every later read.
        name = in.readString();
        variants = in.readInt();
        parentItemId = in.readInt();
        parentItemType = in.readInt();
        quantity = in.readInt();
        // attributes may be null; the class loader of SearchResultAttributes is used to find its
        // CREATOR.
        attributes = in.readParcelable(SearchResultAttributes.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeInt(itemType);
        dest.writeInt(productType);
        dest.writeString(name);
        dest.writeInt(variants);
        dest.writeInt(parentItemId);
        dest.writeInt(parentItemType);
        dest.writeInt(quantity);
        // Writes the class name and then calls SearchResultAttributes.writeToParcel, so that
        // class's field order governs the rest of the Parcel.
        dest.writeParcelable(attributes, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResultItem> CREATOR = new Creator<SearchResultItem>() {
        @Override
        public SearchResultItem createFromParcel(Parcel in) {
            return new SearchResultItem(in);
        }

        @Override
        public SearchResultItem[] newArray(int size) {
            return new SearchResultItem[size];
        }
    };

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVariants() {
        return variants;
    }

    public void setVariants(int variants) {
        this.variants = variants;
    }

    public int getParentItemId() {
        return parentItemId;
    }

    public void setParentItemId(int parentItemId) {
        this.parentItemId = parentItemId;
    }

    public int getParentItemType() {
        return parentItemType;
    }

    public void setParentItemType(int parentItemType) {
        this.parentItemType = parentItemType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the stored object itself, so changes made through it show in this item.
     */
    public SearchResultAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(SearchResultAttributes attributes) {
        this.attributes = attributes;
    }
}
