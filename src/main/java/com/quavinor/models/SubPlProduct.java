/*
 * Wraps the substitute reply's "data" object as a DataSubstitutePl; getData() returns null when
 * that key is missing.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of the substitute product request.
 */
public class SubPlProduct extends BaseResponse<SubPlProduct> {

    @SerializedName("data")
    @Expose
    private DataSubstitutePl data;

    public DataSubstitutePl getData() {
        return data;
    }
}
