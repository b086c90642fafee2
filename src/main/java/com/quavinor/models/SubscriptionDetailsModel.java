/*
 * Lets an order hold a subscription object that can travel in a Parcel. With no fields, the Parcel
 * constructor reads nothing and writeToParcel writes nothing, so the round trip gives back an
 * empty instance.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The subscription an order belongs to; none of its fields is read yet.
 */
public class SubscriptionDetailsModel implements Parcelable {

    public SubscriptionDetailsModel() {
    }

    protected SubscriptionDetailsModel(Parcel in) {
    }

    public static final Creator<SubscriptionDetailsModel> CREATOR = new Creator<SubscriptionDetailsModel>() {
        @Override
        public SubscriptionDetailsModel createFromParcel(Parcel in) {
            return new SubscriptionDetailsModel(in);
        }

        @Override
        public SubscriptionDetailsModel[] newArray(int size) {
            return new SubscriptionDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here and read back in the same order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
