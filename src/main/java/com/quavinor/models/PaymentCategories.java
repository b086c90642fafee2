/*
 * Gson parses the payment options response into Data. Data carries the order's id, amount and
 * type, the texts for each payment mode, and paymentSections, each a header with its gateway list.
 * None of these classes is Parcelable, so they cannot be parceled as they are. Every nested field
 * is null when its key is missing.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * Response of the payment options request: the order to pay and the gateways offered, grouped in
 * sections.
 */
public class PaymentCategories extends BaseResponse<PaymentCategories> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The payload of the response; only Gson sets its fields, since the class has no setters.
     */
    public static class Data {

        @SerializedName("orderId")
        @Expose
        private String orderId;
        /**
         * The amount is kept as the server's string, not as a number.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("orderType")
        @Expose
        private String orderType;
        /**
         * Set when online payment is blocked for the order; the message to show.
         */
        @SerializedName("softBlockError")
        @Expose
        private String softBlockError;
        /**
         * False when the key is absent, since Gson leaves the primitive at its default.
         */
        @SerializedName("showPayLaterButton")
        @Expose
        private boolean showPayLaterButton;
        @SerializedName("alert")
        @Expose
        private String alert;
        @SerializedName("paymentModeText")
        @Expose
        private PaymentModeText paymentModeText;
        @SerializedName("paymentSections")
        @Expose
        private List<PaymentSections> paymentSections;

        public boolean getShowPayLaterButton() {
            return showPayLaterButton;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getSoftBlockError() {
            return softBlockError;
        }

        public String getAlert() {
            return alert;
        }

        public PaymentModeText getPaymentModeText() {
            return paymentModeText;
        }

        public List<PaymentSections> getPaymentSections() {
            return paymentSections;
        }
    }

    /**
     * A titled group of payment gateways.
     */
    public static class PaymentSections {

        @SerializedName("headerText")
        @Expose
        private String headerText;
        /**
         * This section's gateways in the server's order; null when the key is missing.
         */
        @SerializedName("gateways")
        @Expose
        private List<PaymentOptionDetail> gateways;

        public String getHeaderText() {
            return headerText;
        }

        public List<PaymentOptionDetail> getGateways() {
            return gateways;
        }
    }
}
