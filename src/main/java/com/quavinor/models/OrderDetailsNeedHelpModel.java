/*
 * Response wrapper for an order's help details: an int type plus one OrderDetailsObject, both
 * carried through a Parcel in that order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavinor.base.BaseResponse;

public class OrderDetailsNeedHelpModel extends BaseResponse<OrderDetailsNeedHelpModel> implements Parcelable {
    private int type;
    private OrderDetailsObject data;

    /**
     * Reads type before data to match writeToParcel; changing the order on one side breaks the
     * other.
     */
    public OrderDetailsNeedHelpModel(Parcel parcel) {
        this.type = parcel.readInt();
        this.data = parcel.readParcelable(OrderDetailsObject.class.getClassLoader());
    }

    public int getType() {
        return type;
    }

    public OrderDetailsObject getData() {
        return data;
    }

    public OrderDetailsNeedHelpModel() {
    }

    public static final Creator<OrderDetailsNeedHelpModel> CREATOR = new Creator<OrderDetailsNeedHelpModel>() {
        @Override
        public OrderDetailsNeedHelpModel createFromParcel(Parcel parcel) {
            return new OrderDetailsNeedHelpModel(parcel);
        }

        @Override
        public OrderDetailsNeedHelpModel[] newArray(int i) {
            return new OrderDetailsNeedHelpModel[i];
        }
    };

    /**
     * Returns an empty string for every instance, so logging shows neither type nor data.
     */
    @Override
    public String toString() {return "";}

    @Override
    public String getCompareField() {return null;}

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeParcelable(data, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setData(OrderDetailsObject data) {
        this.data = data;
    }

    /**
     * Same effect as setData: both assign the one data field.
     */
    public void setDetails(OrderDetailsObject data) {
        this.data = data;
    }

    /**
     * Reports every pair as equal, so a stable sort keeps instances in their existing order.
     */
    @Override
    public int compareTo(@NonNull OrderDetailsNeedHelpModel detailModel) {
        return 0;
    }
}
