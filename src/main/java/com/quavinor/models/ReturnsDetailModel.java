/*
 * Maps the returns reply for an order: activeV3Model holds the return in progress and pastV3Model
 * the past ones, as a single ReturnMedicine object rather than a list. Either field is null when
 * its key is absent.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.returns.model.ReturnMedicine;

/**
 * Response of an order's returns: the active return and the past ones.
 */
public class ReturnsDetailModel extends BaseResponse<ReturnsDetailModel> {

    @SerializedName("activeV3Model")
    @Expose
    private ActiveReturnModel activeV3Model;
    @SerializedName("pastV3Model")
    @Expose
    private ReturnMedicine pastV3Model;

    public ActiveReturnModel getActiveV3Model() {
        return activeV3Model;
    }

    public ReturnMedicine getPastV3Model() {
        return pastV3Model;
    }
}
