/*
 * Response wrapper that adds an order's Data payload, read through getData, to the fields of
 * BaseOrderDetailsModel.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;

public class OrderSummaryResponse extends BaseOrderDetailsModel {
    public Data data;

    public Data getData() {
        return data;
    }
}
