/*
 * Wraps a single tracking link string so it can go through a Parcel. The constructor that reads
 * the Parcel is private, so CREATOR is the way to build one in the shown code.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ReturnTrackingInfo implements Parcelable {

    private String trackingLink;

    /**
     * Private, so instances come from CREATOR.createFromParcel; the link read here is null if null
     * was written.
     */
    private ReturnTrackingInfo(Parcel in) {
        trackingLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackingLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReturnTrackingInfo> CREATOR = new Creator<ReturnTrackingInfo>() {
        @Override
        public ReturnTrackingInfo createFromParcel(Parcel in) {
            return new ReturnTrackingInfo(in);
        }

        @Override
        public ReturnTrackingInfo[] newArray(int size) {
            return new ReturnTrackingInfo[size];
        }
    };

    public String getTrackingLink() {
        return trackingLink;
    }

    public void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }
}
