/*
 * Gson parses the cod and online explanations, each a PaymentMode with a header and a text. Only
 * PaymentMode is Parcelable, so a single explanation can go into a Bundle or Intent while the
 * outer class cannot.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The texts explaining cash on delivery and online payment.
 */
public class PaymentModeText {

    /**
     * Null when the response has no cod object.
     */
    @SerializedName("cod")
    @Expose
    private PaymentMode cod;
    @SerializedName("online")
    @Expose
    private PaymentMode online;

    public PaymentMode getCod() {
        return cod;
    }

    public PaymentMode getOnline() {
        return online;
    }

    /**
     * A payment mode's explanation: a header and a text.
     */
    public static class PaymentMode implements Parcelable {

        @SerializedName("header")
        @Expose
        private String header;
        @SerializedName("text")
        @Expose
        private String text;

        public String getHeader() {
            return header;
        }

        public String getText() {
            return text;
        }

        /**
         * This is the only constructor, so Gson has no no-arg constructor to call and creates
         * PaymentMode instances without running any constructor.
         */
        protected PaymentMode(Parcel in) {
            header = in.readString();
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // header then text, the order in which the Parcel constructor reads them.
            dest.writeString(header);
            dest.writeString(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PaymentMode> CREATOR = new Creator<PaymentMode>() {
            @Override
            public PaymentMode createFromParcel(Parcel in) {
                return new PaymentMode(in);
            }

            @Override
            public PaymentMode[] newArray(int size) {
                return new PaymentMode[size];
            }
        };
    }
}
