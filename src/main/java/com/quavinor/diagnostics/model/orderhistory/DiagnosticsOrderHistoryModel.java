/*
 * Maps the order-history response with Gson: data is the list of order detail models in the order
 * the server sends them, and it is null rather than empty when the key is missing.
 */
package com.quavinor.diagnostics.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel;

import java.util.ArrayList;

/**
 * The user's lab-test orders, newest first.
 */
public class DiagnosticsOrderHistoryModel extends BaseResponse<DiagnosticsOrderHistoryModel> {

    @SerializedName("data")
    @Expose
    private ArrayList<DiagnosticsOrderDetailsModel> data;

    public ArrayList<DiagnosticsOrderDetailsModel> getData() {
        return data;
    }
}
