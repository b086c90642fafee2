package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * The answer to a prescription image upload: its status, and in data the id the server gave the
 * uploaded image.
 */
public class StatusModel extends BaseResponse<StatusModel> {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
