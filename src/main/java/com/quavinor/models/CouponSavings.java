/*
 * Parcelable holder of one display text for a coupon saving, written and read back as a single
 * string.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Saving a coupon gives on a product, as the text to show.
 */
public class CouponSavings implements Parcelable {

    private String displayText;

    public String getDisplayText() {
        return displayText;
    }

    /**
     * Reads the one string that writeToParcel wrote; a null displayText is written and read back
     * as null, since Parcel string calls accept null.
     */
    protected CouponSavings(Parcel in) {
        displayText = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(displayText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponSavings> CREATOR = new Creator<CouponSavings>() {
        @Override
        public CouponSavings createFromParcel(Parcel in) {
            return new CouponSavings(in);
        }

        @Override
        public CouponSavings[] newArray(int size) {
            return new CouponSavings[size];
        }
    };
}
