/*
 * Keeps a product's cart item id and quantity and sends them across Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share one field order, itemId then
 * quantity, and CREATOR connects them when Android rebuilds the object.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * The cart entry of a product: the cart item id and the quantity in the cart.
 */
public class CartItem implements Parcelable {

    private int itemId;
    private int quantity;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected CartItem(Parcel in) {
        // If the parcel was written with itemId 42 and quantity 3, the first readInt gives 42 and
        // the second gives 3; reading them the other way round would swap the two values.
        itemId = in.readInt();
        quantity = in.readInt();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeInt(quantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };
}
