/*
 * Wraps the config reply's "data" object as a SettingsModel; getData() returns null when the reply
 * has no such key.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of the app config request.
 */
public class SettingsResponseModel extends BaseResponse<SettingsResponseModel> {

    @SerializedName("data")
    @Expose
    private SettingsModel data;

    public SettingsModel getData() {
        return data;
    }
}
