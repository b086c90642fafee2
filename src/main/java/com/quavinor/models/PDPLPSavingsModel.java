/*
 * Gson fills data from the response's data object, and the savings strip reads its title and
 * tagline through getData.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of the product page loyalty savings request.
 */
public class PDPLPSavingsModel extends BaseResponse<PDPLPSavingsModel> {

    @SerializedName("data")
    @Expose
    private PDPLPSavingsDataModel data;

    /**
     * Null when the response carries no data object.
     */
    public PDPLPSavingsDataModel getData() {
        return data;
    }
}
