/*
 * Holds one education card, an image URL and a text, which Gson fills from the "imageUrl" and
 * "text" JSON keys and which Android can pass between components through a Parcel. writeToParcel
 * and the Parcel constructor must handle the two fields in the same order, image URL then text, or
 * the values come back swapped.
 */
package com.quavinor.payment_education.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentEducationCard implements Parcelable
{

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("text")
    private String text;
    public final static Parcelable.Creator<PaymentEducationCard> CREATOR = new Parcelable.Creator<PaymentEducationCard>() {


        public PaymentEducationCard createFromParcel(Parcel in) {
            return new PaymentEducationCard(in);
        }

        public PaymentEducationCard[] newArray(int size) {
            return (new PaymentEducationCard[size]);
        }

    };

    public PaymentEducationCard(Parcel in) {
        // readValue reads back the tagged value written by writeValue, so a null field written out
        // returns as null rather than failing.
        this.imageUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.text = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(imageUrl);
        dest.writeValue(text);
    }

}
