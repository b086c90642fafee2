/*
 * Wraps a list of OrderInfo entries and moves it through an Android Parcel. writeList writes the
 * size and then each element with its type tag. The Parcel constructor reads them back into a
 * fresh ArrayList, using the OrderInfo class loader to resolve each element.
 */
package com.quavinor.models.liveorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LiveOrderData implements Parcelable {

    List<OrderInfo> orderInfo = null;

    public List<OrderInfo> getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(List<OrderInfo> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public LiveOrderData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(orderInfo);
    }

    public LiveOrderData(Parcel in) {
        // The list is created before reading. A null list written by writeToParcel therefore comes
        // back as an empty list, not as null.
        orderInfo = new ArrayList<>();
        in.readList(orderInfo, OrderInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveOrderData> CREATOR = new Parcelable.Creator<LiveOrderData>() {
        @Override
        public LiveOrderData createFromParcel(Parcel in) {
            return new LiveOrderData(in);
        }

        @Override
        public LiveOrderData[] newArray(int size) {
            return new LiveOrderData[size];
        }
    };
}
