/*
 * Maps the reply to applying a promo code. The data key holds a Data with the applied code, its
 * discount, and the summary and message texts. setData and setDiscountPercent let the app change
 * these values after parsing.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of applying a promo code: the code, its discount and its texts.
 */
public class PromotionModel extends BaseResponse<PromotionModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("couponCode")
        @Expose
        private String couponCode;
        /**
         * A whole percent held as an int; a missing key leaves 0, which can't be told apart from
         * an explicit 0.
         */
        @SerializedName("discountPercent")
        @Expose
        private int discountPercent;
        @SerializedName("summary")
        @Expose
        private String summary;
        @SerializedName("message")
        @Expose
        private String message;

        public String getCouponCode() {
            return couponCode;
        }

        public int getDiscountPercent() {
            return discountPercent;
        }

        public void setDiscountPercent(int discountPercent) {
            this.discountPercent = discountPercent;
        }

        public String getSummary() {
            return summary;
        }

        public String getMessage() {
            return message;
        }
    }
}
