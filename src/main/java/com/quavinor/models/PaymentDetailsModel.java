/*
 * Gson parses the payment invoke response into a chain of nested classes. PaymentDataModel holds
 * the amount, the two order ids, the end URLs and MetaData. MetaData holds the merchant and method
 * settings and a Dortarix object with the client auth token. None is Parcelable and none has
 * setters, so the values are only read after parsing. Any level is null when its key is missing,
 * so getData().getMetaData().getDortarix() needs a null check at each step.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * Response of the payment invoke request: what the payment SDK needs to collect the amount.
 */
public class PaymentDetailsModel extends BaseResponse<PaymentDetailsModel> {

    @SerializedName("data")
    @Expose
    private PaymentDataModel data;

    public PaymentDataModel getData() {
        return data;
    }

    /**
     * The order to pay, its amount, and the SDK's order id, page ends and settings.
     */
    public static class PaymentDataModel {

        /**
         * A double, unlike the string amounts of the other payment models; 0.0 when the key is
         * absent.
         */
        @SerializedName("amountToBeCollected")
        @Expose
        private double amountToBeCollected;
        @SerializedName("callerOrderId")
        @Expose
        private String callerOrderId;
        @SerializedName("pgOrderId")
        @Expose
        private String pgOrderId;
        /**
         * Null, not an empty list, when the response has no endUrls.
         */
        @SerializedName("endUrls")
        @Expose
        private List<String> endUrls;
        @SerializedName("metaData")
        @Expose
        private MetaData metaData;

        public double getAmountToBeCollected() {
            return amountToBeCollected;
        }

        public String getCallerOrderId() {
            return callerOrderId;
        }

        public String getPgOrderId() {
            return pgOrderId;
        }

        public List<String> getEndUrls() {
            return endUrls;
        }

        public MetaData getMetaData() {
            return metaData;
        }
    }

    /**
     * The payment SDK's settings for this payment.
     */
    public static class MetaData {

        @SerializedName("merchantId")
        @Expose
        private String merchantId;
        @SerializedName("paymentMethod")
        @Expose
        private String paymentMethod;
        @SerializedName("paymentMethodType")
        @Expose
        private String paymentMethodType;
        @SerializedName("dortarix")
        @Expose
        private Dortarix dortarix;

        public String getMerchantId() {
            return merchantId;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPaymentMethodType() {
            return paymentMethodType;
        }

        public Dortarix getDortarix() {
            return dortarix;
        }
    }

    public static class Dortarix {

        /**
         * Read only through getClientAuthToken; the class has no other field.
         */
        @SerializedName("clientAuthToken")
        @Expose
        private String clientAuthToken;

        public String getClientAuthToken() {
            return clientAuthToken;
        }
    }
}
