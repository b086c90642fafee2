/*
 * Parcelable entry with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance sent through a Parcel comes back as a fresh, empty object.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One entry of a medicine's composition or therapy list.
 */
public class CompositionAndTherapy implements Parcelable {

    /**
     * A field added to this class must be read here in the same order that writeToParcel writes
     * it.
     */
    protected CompositionAndTherapy(Parcel in) {
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompositionAndTherapy> CREATOR = new Creator<CompositionAndTherapy>() {
        @Override
        public CompositionAndTherapy createFromParcel(Parcel in) {
            return new CompositionAndTherapy(in);
        }

        @Override
        public CompositionAndTherapy[] newArray(int size) {
            return new CompositionAndTherapy[size];
        }
    };
}
