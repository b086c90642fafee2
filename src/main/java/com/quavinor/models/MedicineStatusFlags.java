/*
 * Declares no fields, so the Parcel constructor reads nothing and writeToParcel writes nothing. A
 * round trip through a Parcel yields a new empty instance.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status flags of a medicine; none is read yet.
 */
public class MedicineStatusFlags implements Parcelable {

    public MedicineStatusFlags() {
    }

    /**
     * Reads nothing, matching writeToParcel; a field added later must be read here in the order it
     * is written.
     */
    protected MedicineStatusFlags(Parcel in) {
    }

    public static final Creator<MedicineStatusFlags> CREATOR = new Creator<MedicineStatusFlags>() {
        @Override
        public MedicineStatusFlags createFromParcel(Parcel in) {
            return new MedicineStatusFlags(in);
        }

        @Override
        public MedicineStatusFlags[] newArray(int size) {
            return new MedicineStatusFlags[size];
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
