/*
 * Wraps a payment order response whose "data" block supplies the pgOrderId string. getData()
 * returns null if no data block was filled.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

public class PaymentOrder extends BaseResponse<PaymentOrder> {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String pgOrderId;
        private String status;

        public String getPgOrderId() {
            return pgOrderId;
        }
    }
}
