/*
 * A Parcelable with no fields. Nothing is written or read, so a round trip through a Parcel yields
 * an empty Data.
 */
package com.quavinor.models.consultationslot;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Consultation slots offered by a doctor.
 */
public class Data implements Parcelable {

    /**
     * Protected, so code outside this package and its subclasses gets instances only through
     * CREATOR.
     */
    protected Data(Parcel in) {
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
