/*
 * Order amount holding a float isEstimatedPrice and two amount strings, parceled in the order
 * isEstimatedPrice, orderValueDecimal, totalAmount. getOrderValueDecimal prefers totalAmount and
 * falls back to the deprecated orderValueDecimal field.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class OrderValue implements Parcelable {
    private float isEstimatedPrice;

    @Deprecated
    private String orderValueDecimal;

    private String totalAmount;

    /**
     * The constructor is private, so code outside this class rebuilds an OrderValue from a Parcel
     * only through CREATOR.
     */
    private OrderValue(Parcel in) {
        isEstimatedPrice = in.readFloat();
        orderValueDecimal = in.readString();
        totalAmount = in.readString();
    }

    public OrderValue() {

    }

    public static final Creator<OrderValue> CREATOR = new Creator<OrderValue>() {
        @Override
        public OrderValue createFromParcel(Parcel in) {
            return new OrderValue(in);
        }

        @Override
        public OrderValue[] newArray(int size) {
            return new OrderValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(isEstimatedPrice);
        dest.writeString(orderValueDecimal);
        dest.writeString(totalAmount);
    }

    public float getIsEstimatedPrice() {
        return isEstimatedPrice;
    }

    public void setIsEstimatedPrice(float isEstimatedPrice) {
        this.isEstimatedPrice = isEstimatedPrice;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. A totalAmount of "450.00" returns "450.00"; a
     * null or empty totalAmount returns orderValueDecimal, which may itself be null.
     */
    public String getOrderValueDecimal() {
        return !TextUtils.isEmpty(totalAmount) ? totalAmount : orderValueDecimal;
    }

    /**
     * Sets only the fallback, so while totalAmount is non-empty this value does not change what
     * getOrderValueDecimal returns.
     */
    public void setOrderValueDecimal(String orderValueDecimal) {
        this.orderValueDecimal = orderValueDecimal;
    }
}
