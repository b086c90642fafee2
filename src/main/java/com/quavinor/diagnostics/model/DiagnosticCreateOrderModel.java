package com.quavinor.diagnostics.model;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * The server's answer to placing a lab-test order: its status and the id of the order placed.
 */
public class DiagnosticCreateOrderModel extends BaseResponse<DiagnosticCreateOrderModel> {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("order_id")
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
