package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The texts explaining cash on delivery and online payment.
 */
public class PaymentModeText {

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
    public static class PaymentMode {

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
    }
}
