/*
 * Gson sets pastPurchased from the product response. The object can go into a Bundle or Intent as
 * a Parcelable that carries that one flag.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the user has bought the product before.
 */
public class PastPurchasedDetails implements Parcelable {

    /**
     * False when the JSON lacks the key, since Gson leaves the primitive at its default.
     */
    @SerializedName("pastPurchased")
    @Expose
    private boolean pastPurchased;

    public PastPurchasedDetails() {
    }

    protected PastPurchasedDetails(Parcel in) {
        // Reads the byte written by writeToParcel: 1 is true, anything else is false.
        pastPurchased = in.readByte() != 0;
    }

    public static final Creator<PastPurchasedDetails> CREATOR = new Creator<PastPurchasedDetails>() {
        @Override
        public PastPurchasedDetails createFromParcel(Parcel in) {
            return new PastPurchasedDetails(in);
        }

        @Override
        public PastPurchasedDetails[] newArray(int size) {
            return new PastPurchasedDetails[size];
        }
    };

    public boolean isPastPurchased() {
        return pastPurchased;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (pastPurchased ? 1 : 0));
    }
}
