/*
 * Holds a single flag saying whether express delivery is available in the neighbourhood. Gson
 * fills it from "expressAvailable", and it is parcelled as a Parcelable. A missing key leaves the
 * flag false, Java's default for a boolean field.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the app knows of a delivery neighbourhood.
 */
public class NeighbourhoodAttributes implements Parcelable {

    @SerializedName("expressAvailable")
    @Expose
    private boolean expressAvailable;

    public NeighbourhoodAttributes() {
    }

    protected NeighbourhoodAttributes(Parcel in) {
        // Any non-zero byte reads as true; writeToParcel writes 1 or 0, so the value survives the
        // round trip.
        expressAvailable = in.readByte() != 0;
    }

    public static final Creator<NeighbourhoodAttributes> CREATOR = new Creator<NeighbourhoodAttributes>() {
        @Override
        public NeighbourhoodAttributes createFromParcel(Parcel in) {
            return new NeighbourhoodAttributes(in);
        }

        @Override
        public NeighbourhoodAttributes[] newArray(int size) {
            return new NeighbourhoodAttributes[size];
        }
    };

    public boolean isExpressAvailable() {
        return expressAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (expressAvailable ? 1 : 0));
    }
}
