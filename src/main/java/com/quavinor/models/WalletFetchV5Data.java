package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The wallet on the home page: its total balance and what expires soon.
 */
public class WalletFetchV5Data {

    @SerializedName("totalBalance")
    @Expose
    private String totalBalance;
    @SerializedName("expiryInfo")
    @Expose
    private ExpiryInfo expiryInfo;

    public String getTotalBalance() {
        return totalBalance;
    }

    public ExpiryInfo getExpiryInfo() {
        return expiryInfo;
    }
}
