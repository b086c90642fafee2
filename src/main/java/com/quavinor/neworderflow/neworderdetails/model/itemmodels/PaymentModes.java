/*
 * Holds one payment mode's name, amount and image URL as final strings, which are set only from a
 * Parcel. writeToParcel and the constructor use writeString and readString in the same order, so a
 * null field reads back as null.
 */
package com.quavinor.neworderflow.neworderdetails.model.itemmodels;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentModes implements Parcelable {

    private final String modeName;
    private final String amount;
    private final String imageUrl;

    /**
     * The final fields are assigned only here, and the class has no other constructor or setters,
     * so every instance is built from a Parcel.
     */
    public PaymentModes(Parcel in) {
        modeName = in.readString();
        amount = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modeName);
        dest.writeString(amount);
        dest.writeString(imageUrl);
    }

    public String getModeName() {
        return modeName;
    }

    public String getAmount() {
        return amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentModes> CREATOR = new Creator<PaymentModes>() {
        @Override
        public PaymentModes createFromParcel(Parcel in) {
            return new PaymentModes(in);
        }

        @Override
        public PaymentModes[] newArray(int size) {
            return new PaymentModes[size];
        }
    };
}
