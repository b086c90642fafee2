package com.quavinor.bankrefunds.model.requestmodel;

import java.util.List;

/**
 * Body of the request that saves where the refunds of an order go: one preference per refund
 * option.
 */
public class AddBankRefundPrefrencesRequestModel {

    private String orderId;
    private List<RefundPreferences> refundPreferences;

    public AddBankRefundPrefrencesRequestModel(String orderId, List<RefundPreferences> refundPreferences) {
        this.orderId = orderId;
        this.refundPreferences = refundPreferences;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<RefundPreferences> getRefundPreferences() {
        return refundPreferences;
    }
}
