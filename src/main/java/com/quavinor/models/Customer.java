/*
 * Parcelable with no fields and no state: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so a Customer passed between screens arrives empty.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * The customer an order belongs to, carried with the order between screens.
 */
public class Customer implements Parcelable {

    /**
     * Public no-argument constructor, needed because declaring the Parcel constructor removes the
     * default one.
     */
    public Customer() {
    }

    protected Customer(Parcel in) {
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
}
