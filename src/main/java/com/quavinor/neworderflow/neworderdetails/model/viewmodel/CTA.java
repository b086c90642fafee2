/*
 * Parcelable pair of a boxed Integer type and a String value. writeToParcel and the Parcel
 * constructor move both fields through writeValue and readValue in the same order, so a null type
 * or value comes back as null.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class CTA implements Parcelable {

    /**
     * Boxed, so a missing type stays null instead of becoming 0.
     */
    public Integer type;
    public String value;

    public CTA() {
    }

    public CTA(Parcel in) {
        this.type = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.value = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(value);
    }

    public static final Creator<CTA> CREATOR = new Creator<CTA>() {
        @Override
        public CTA createFromParcel(Parcel in) {
            return new CTA(in);
        }

        @Override
        public CTA[] newArray(int size) {
            return new CTA[size];
        }
    };
}
