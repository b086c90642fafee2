/*
 * Pairs an integer order type with its OrderDetailsObject, which Gson reads from "type" and
 * "detail" and which is parcelled between screens. It extends BaseObservable for data binding, but
 * it sends no change notices itself, since it has no setters. The Parcel order is type, then
 * detail.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order in an order list: its kind and its details.
 */
public class OrderDetailsModel extends BaseObservable implements Parcelable {

    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("detail")
    @Expose
    private OrderDetailsObject detail;

    public OrderDetailsModel() {
    }

    protected OrderDetailsModel(Parcel in) {
        type = in.readInt();
        // The detail is read with OrderDetailsObject's class loader, and a null detail written by
        // writeParcelable comes back as null.
        detail = in.readParcelable(OrderDetailsObject.class.getClassLoader());
    }

    public static final Creator<OrderDetailsModel> CREATOR = new Creator<OrderDetailsModel>() {
        @Override
        public OrderDetailsModel createFromParcel(Parcel in) {
            return new OrderDetailsModel(in);
        }

        @Override
        public OrderDetailsModel[] newArray(int size) {
            return new OrderDetailsModel[size];
        }
    };

    public int getType() {
        return type;
    }

    public OrderDetailsObject getDetail() {
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(detail, flags);
    }
}
