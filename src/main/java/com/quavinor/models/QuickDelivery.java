/*
 * Carries the quick delivery time as two strings, a value and a unit, which Gson fills from JSON.
 * As a Parcelable it writes both strings and reads them back in the same order, value first, so it
 * can be passed between screens.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How fast a quick delivery arrives: a value and its unit, shown as "30 mins".
 */
public class QuickDelivery implements Parcelable {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("unit")
    @Expose
    private String unit;

    public QuickDelivery() {
    }

    /**
     * Must read in the order writeToParcel writes: value, then unit.
     */
    protected QuickDelivery(Parcel in) {
        value = in.readString();
        unit = in.readString();
    }

    public static final Creator<QuickDelivery> CREATOR = new Creator<QuickDelivery>() {
        @Override
        public QuickDelivery createFromParcel(Parcel in) {
            return new QuickDelivery(in);
        }

        @Override
        public QuickDelivery[] newArray(int size) {
            return new QuickDelivery[size];
        }
    };

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(unit);
    }
}
