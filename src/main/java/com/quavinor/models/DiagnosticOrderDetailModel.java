package com.quavinor.models;

import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;

/**
 * Answer of the diagnostics order details call; status 1 with data means the order was found.
 */
public class DiagnosticOrderDetailModel extends BaseOrderDetailsModel<DiagnosticOrderDetailModel> {

    private Data data;

    public Data getData() {
        return data;
    }
}
