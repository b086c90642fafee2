/*
 * Wraps the payment status reply, with the result under the data key as a
 * PaymentStatusVerificationData; getData returns null when the key is absent.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of the payment status request.
 */
public class PaymentStatusVerificationModel extends BaseResponse<PaymentStatusVerificationModel> {

    @SerializedName("data")
    @Expose
    private PaymentStatusVerificationData data;

    public PaymentStatusVerificationData getData() {
        return data;
    }
}
