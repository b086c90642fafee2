/*
 * Gson fills data from the response's data object. getData returns null when that key is absent.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of the wallet balance request.
 */
public class WalletFetchV5Model extends BaseResponse<WalletFetchV5Model> {

    @SerializedName("data")
    @Expose
    private WalletFetchV5Data data;

    public WalletFetchV5Data getData() {
        return data;
    }
}
