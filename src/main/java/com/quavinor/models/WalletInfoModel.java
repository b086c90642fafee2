/*
 * Wraps the response's data object, whose walletInfo holds the wallet's balance and icon.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of the wallet info request.
 */
public class WalletInfoModel extends BaseResponse<WalletInfoModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Null when the response has no data object. Callers reach the wallet through two steps that
     * may each be null.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("walletInfo")
        @Expose
        private WalletInfo walletInfo;

        public WalletInfo getWalletInfo() {
            return walletInfo;
        }
    }
}
