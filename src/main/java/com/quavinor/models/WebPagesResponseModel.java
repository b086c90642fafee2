/*
 * Gson reads the data array into a list of pages. getData returns null when the response has no
 * data key.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * Response of a static page request.
 */
public class WebPagesResponseModel extends BaseResponse<WebPagesResponseModel> {

    @SerializedName("data")
    @Expose
    private List<WebPagesModel> data;

    public List<WebPagesModel> getData() {
        return data;
    }
}
