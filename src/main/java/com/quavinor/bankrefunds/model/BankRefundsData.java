/*
 * Holds the list of refund options; the list stays null until it is set.
 */
package com.quavinor.bankrefunds.model;

import java.util.List;

public class BankRefundsData {

    private List<RefundOption> refundOptions = null;

    public List<RefundOption> getRefundOptions() {
        return refundOptions;
    }

    public void setRefundOptions(List<RefundOption> refundOptions) {
        this.refundOptions = refundOptions;
    }

}
