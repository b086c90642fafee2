package com.quavinor.models;

import android.os.Parcel;

/**
 * Delivery or collection address stored with an order. It has the fields of an address, so it
 * can be shown and edited wherever one is.
 */
public class CustomerAddress extends AddressDetailsModel {

    public static final Creator<CustomerAddress> CREATOR = new Creator<CustomerAddress>() {
        @Override
        public CustomerAddress createFromParcel(Parcel in) {
            return new CustomerAddress(in);
        }

        @Override
        public CustomerAddress[] newArray(int size) {
            return new CustomerAddress[size];
        }
    };

    public CustomerAddress() {
    }

    public CustomerAddress(Parcel in) {
        super(in);
    }
}
