package com.quavinor.models.consultationslot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The slots of a doctor consultation; none of its fields is read yet.
 */
public class Data implements Parcelable {

    public Data() {
    }

    protected Data(Parcel in) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
