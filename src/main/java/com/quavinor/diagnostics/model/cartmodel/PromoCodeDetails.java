package com.quavinor.diagnostics.model.cartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The promo code on a booking and what the server said about it.
 */
public class PromoCodeDetails {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("is_valid")
    @Expose
    private boolean isValid;
    @SerializedName("message")
    @Expose
    private String message;

    public String getCode() {
        return code;
    }

    public boolean getIsValid() {
        return isValid;
    }

    public String getMessage() {
        return message;
    }
}
