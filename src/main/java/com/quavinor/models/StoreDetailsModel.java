/*
 * Lets an order carry a store object through a Parcel. With no fields, writeToParcel writes
 * nothing and the Parcel constructor reads nothing, so unparceling gives a new empty instance.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The store that serves an order; none of its fields is read yet.
 */
public class StoreDetailsModel implements Parcelable {

    public StoreDetailsModel() {
    }

    protected StoreDetailsModel(Parcel in) {
    }

    public static final Creator<StoreDetailsModel> CREATOR = new Creator<StoreDetailsModel>() {
        @Override
        public StoreDetailsModel createFromParcel(Parcel in) {
            return new StoreDetailsModel(in);
        }

        @Override
        public StoreDetailsModel[] newArray(int size) {
            return new StoreDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here and read back in the same order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
