/*
 * Carries the marketplace name of a product or shipment between screens as a Parcelable with a
 * single string.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Analytics data of a product or shipment: the marketplace it is sold through.
 */
public class EventData implements Parcelable {

    private String marketplace;

    public String getMarketplace() {
        return marketplace;
    }

    /**
     * Reads the single field with readString, matching the single writeString in writeToParcel, so
     * a null marketplace comes back as null.
     */
    protected EventData(Parcel in) {
        marketplace = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(marketplace);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field that the Parcelable contract requires for rebuilding EventData
     * from a parcel.
     */
    public static final Creator<EventData> CREATOR = new Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel in) {
            return new EventData(in);
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };
}
