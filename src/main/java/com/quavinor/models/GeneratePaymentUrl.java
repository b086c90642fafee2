package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the payment URL call: the page to open for paying and the URLs it ends on when the
 * payment succeeds or fails.
 */
public class GeneratePaymentUrl extends BaseResponse<GeneratePaymentUrl> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String paymentServiceUrl;
        private String paymentSuccessfulUrl;
        private String paymentFailedUrl;

        public String getPaymentServiceUrl() {
            return paymentServiceUrl;
        }

        public String getPaymentSuccessfulUrl() {
            return paymentSuccessfulUrl;
        }

        public String getPaymentFailedUrl() {
            return paymentFailedUrl;
        }
    }
}
