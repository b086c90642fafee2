/*
 * Wraps one Data for an order response and parcels it. Only data crosses the parcel, so fields
 * inherited from BaseResponse are not carried.
 */
package com.quavinor.neworderflow.neworderdetails.model.itemmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

public class OrderItemResponse extends BaseResponse implements Parcelable  {

    public Data data;

    public OrderItemResponse(Parcel in) {
        // readValue pairs with writeValue, which stores the Parcelable's class name first. A null
        // data reads back as null, and a non-null one is rebuilt through Data.CREATOR.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderItemResponse> CREATOR = new Creator<OrderItemResponse>() {
        @Override
        public OrderItemResponse createFromParcel(Parcel in) {
            return new OrderItemResponse(in);
        }

        @Override
        public OrderItemResponse[] newArray(int size) {
            return new OrderItemResponse[size];
        }
    };

    public Data getData() {
        return data;
    }
}
