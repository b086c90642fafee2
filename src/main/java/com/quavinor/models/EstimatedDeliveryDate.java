/*
 * Pairs the standard and priority delivery estimates and parcels them by nesting each Edd with
 * writeParcelable, so Edd's own parcel code handles their fields.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Delivery estimate for an address or item: the standard one and, when offered, the priority one.
 */
public class EstimatedDeliveryDate implements Parcelable {

    private Edd edd;
    private Edd priorityEdd;

    public Edd getEdd() {
        return edd;
    }

    public Edd getPriorityEdd() {
        return priorityEdd;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected EstimatedDeliveryDate(Parcel in) {
        // Reads edd and then priorityEdd, matching the write order. readParcelable needs Edd's
        // class loader to find its CREATOR, and a null that writeParcelable wrote for either field
        // reads back as null.
        edd = in.readParcelable(Edd.class.getClassLoader());
        priorityEdd = in.readParcelable(Edd.class.getClassLoader());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(edd, flags);
        dest.writeParcelable(priorityEdd, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EstimatedDeliveryDate> CREATOR = new Creator<EstimatedDeliveryDate>() {
        @Override
        public EstimatedDeliveryDate createFromParcel(Parcel in) {
            return new EstimatedDeliveryDate(in);
        }

        @Override
        public EstimatedDeliveryDate[] newArray(int size) {
            return new EstimatedDeliveryDate[size];
        }
    };
}
