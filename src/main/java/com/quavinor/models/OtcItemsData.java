/*
 * A Parcelable holder with no fields. writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so an instance crosses a Bundle or Intent only as its type. Any field added later
 * must be written and read in both places, in the same order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a health product order; none of its fields is read yet.
 */
public class OtcItemsData implements Parcelable {

    public OtcItemsData() {
    }

    protected OtcItemsData(Parcel in) {
    }

    public static final Creator<OtcItemsData> CREATOR = new Creator<OtcItemsData>() {
        @Override
        public OtcItemsData createFromParcel(Parcel in) {
            return new OtcItemsData(in);
        }

        @Override
        public OtcItemsData[] newArray(int size) {
            return new OtcItemsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
