package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The wallet offered at payment: its balance and icon.
 */
public class WalletInfo {

    @SerializedName("balance")
    @Expose
    private float balance;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public float getBalance() {
        return balance;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
