package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the diagnostics order details call; status 1 with data means the order was found.
 */
public class DiagnosticOrderDetailModel extends BaseResponse<DiagnosticOrderDetailModel> {

    private Data data;

    public Data getData() {
        return data;
    }
}
