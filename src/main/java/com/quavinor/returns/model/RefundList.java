/*
 * Holds one refund entry with Gson Expose fields. getArn substitutes an empty string for a missing
 * arn, while every other getter returns its field as stored.
 */
package com.quavinor.returns.model;

import com.google.gson.annotations.Expose;

public class RefundList {

    @Expose
    private String arn;
    @Expose
    private String paymentSource;
    /**
     * Primitive double, so a missing refundAmount reads as 0.0, not null.
     */
    @Expose
    private double refundAmount;
    @Expose
    private String refundMethodOption;
    @Expose
    private String refundSource;
    @Expose
    private String status;

    public String getArn() {
        if (arn != null) {
            return arn;
        } else {
            arn = "";
            return arn;
        }
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getRefundMethodOption() {
        return refundMethodOption;
    }

    public String getRefundSource() {
        return refundSource;
    }

    public String getStatus() {
        return status;
    }

    public void setArn(String arn) {
        this.arn = arn;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    /**
     * Takes a Long that is unboxed and widened to double, so passing null throws
     * NullPointerException.
     */
    public void setRefundAmount(Long refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundMethodOption(String refundMethodOption) {
        this.refundMethodOption = refundMethodOption;
    }

    public void setRefundSource(String refundSource) {
        this.refundSource = refundSource;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
