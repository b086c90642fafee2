/*
 * Parcelable payment line made of a label and an amount kept as a String, so the amount is never
 * parsed here. writeToParcel and the Parcel constructor move text and then valueDecimal through
 * writeValue/readValue in that order.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentDetails implements Parcelable {

    public String text;
    /**
     * A String, so the amount's text reaches the screen exactly as supplied; a null value comes
     * back as null.
     */
    public String valueDecimal;

    public PaymentDetails() {
    }

    public PaymentDetails(Parcel in) {
        this.text = ((String) in.readValue((String.class.getClassLoader())));
        this.valueDecimal = ((String) in.readValue((Integer.class.getClassLoader())));
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValueDecimal() {
        return valueDecimal;
    }

    public void setValueDecimal(String valueDecimal) {
        this.valueDecimal = valueDecimal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(valueDecimal);
    }

    public static final Creator<PaymentDetails> CREATOR = new Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };
}
