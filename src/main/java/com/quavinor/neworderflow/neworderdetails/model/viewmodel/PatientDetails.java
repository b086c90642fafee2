/*
 * A Parcelable holder for the name of the patient an order is for.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The patient an order is for, as the order summary gives it.
 */
public class PatientDetails implements Parcelable {

    public String name;

    public PatientDetails() {
    }

    public PatientDetails(Parcel in) {
        // readValue and writeValue tag the value with its type, so a null name round-trips as
        // null.
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with readValue in the Parcel constructor. Changing only one side, for example to
        // writeString, would make the name unreadable.
        dest.writeValue(name);
    }

    public static final Creator<PatientDetails> CREATOR = new Creator<PatientDetails>() {
        @Override
        public PatientDetails createFromParcel(Parcel in) {
            return new PatientDetails(in);
        }

        @Override
        public PatientDetails[] newArray(int size) {
            return new PatientDetails[size];
        }
    };
}
