package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * The lab test packages offered in the user's city.
 */
public class PackageModel extends BaseResponse<PackageModel> {

    @SerializedName("data")
    @Expose
    private List<PackageDetailsModel> data;

    public List<PackageDetailsModel> getData() {
        return data;
    }
}
