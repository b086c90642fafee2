/*
 * Wraps the response of the feedback form. Under "data" it holds the order id and type, the bill
 * amount, the saving and the attributes, all filled by Gson and exposed through getters only. The
 * amounts stay as strings, and nothing here parses them.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * The feedback form of an order: the order's figures and the form's texts and choices.
 */
public class OrderFeedbackModel extends BaseResponse<OrderFeedbackModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * orderId is read directly as well as through its getter.
     */
    public static class Data {

        /**
         * The field is public as well as reachable through getOrderId, so a direct write here
         * changes what the getter returns.
         */
        @SerializedName("orderId")
        @Expose
        public String orderId;
        @SerializedName("orderType")
        @Expose
        private String orderType;
        @SerializedName("billAmount")
        @Expose
        private String billAmount;
        @SerializedName("saving")
        @Expose
        private String saving;
        /**
         * Null when the response has no "attributes" key.
         */
        @SerializedName("attributes")
        @Expose
        private Attributes attributes;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public String getSaving() {
            return saving;
        }

        public Attributes getAttributes() {
            return attributes;
        }
    }
}
