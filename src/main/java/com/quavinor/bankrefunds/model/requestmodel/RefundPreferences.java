/*
 * Holds two integer codes that go together as one entry of a refund preference request.
 */
package com.quavinor.bankrefunds.model.requestmodel;

/**
 * The payment mode chosen within one refund option.
 */
public class RefundPreferences {

    /**
     * Only stored and returned here; its range is whatever the refund options carry.
     */
    private int refundOptionType;
    private int paymentModeType;

    public int getRefundOptionType() {
        return refundOptionType;
    }

    public void setRefundOptionType(int refundOptionType) {
        this.refundOptionType = refundOptionType;
    }

    public int getPaymentModeType() {
        return paymentModeType;
    }

    public void setPaymentModeType(int paymentModeType) {
        this.paymentModeType = paymentModeType;
    }
}
