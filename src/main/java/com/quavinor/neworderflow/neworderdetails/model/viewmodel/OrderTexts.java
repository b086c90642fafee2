/*
 * Parcelable holder for an order's Headers and a flag for showing track details, with getters
 * only. writeToParcel and the Parcel constructor move the headers by writeValue/readValue first
 * and then the flag as one byte.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderTexts implements Parcelable {

    private Headers headers;
    private boolean showOrderTrackDetails;

    public OrderTexts() {
    }

    public OrderTexts(Parcel in) {
        this.headers = ((Headers) in.readValue((Headers.class.getClassLoader())));
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        this.showOrderTrackDetails = in.readByte() != 0;
    }

    public Headers getHeaders() {
        return headers;
    }

    public boolean isShowOrderTrackDetails() {
        return showOrderTrackDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headers);
        dest.writeByte((byte) (showOrderTrackDetails ? 1 : 0));
    }

    public static final Creator<OrderTexts> CREATOR = new Creator<OrderTexts>() {
        @Override
        public OrderTexts createFromParcel(Parcel in) {
            return new OrderTexts(in);
        }

        @Override
        public OrderTexts[] newArray(int size) {
            return new OrderTexts[size];
        }
    };
}
