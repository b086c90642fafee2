package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of a prescription image upload: the stored image's id.
 */
public class StatusModel extends BaseResponse<StatusModel> {

    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
