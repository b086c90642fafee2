/*
 * Carries the title of a product's highlight card, filled by Gson from JSON. As a Parcelable it
 * writes and reads only that one string, so it can be passed between screens in a parcel.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The highlight card of a product.
 */
public class RichCard implements Parcelable {

    /**
     * A null title survives the parcel round trip as null.
     */
    @SerializedName("title")
    @Expose
    private String title;

    public RichCard() {
    }

    protected RichCard(Parcel in) {
        title = in.readString();
    }

    public static final Creator<RichCard> CREATOR = new Creator<RichCard>() {
        @Override
        public RichCard createFromParcel(Parcel in) {
            return new RichCard(in);
        }

        @Override
        public RichCard[] newArray(int size) {
            return new RichCard[size];
        }
    };

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }
}
