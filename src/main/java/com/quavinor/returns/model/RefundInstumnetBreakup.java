/*
 * Groups an overall status string with a list of RefundList entries. The Expose marks only take
 * effect when Gson is built to honour them, and both fields stay null when absent from the JSON.
 */
package com.quavinor.returns.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RefundInstumnetBreakup {

    @Expose
    private String overallStatus;
    @Expose
    private List<RefundList> refundList;

    public String getOverallStatus() {
        return overallStatus;
    }

    public List<RefundList> getRefundList() {
        return refundList;
    }

    public void setOverallStatus(String overallStatus) {
        this.overallStatus = overallStatus;
    }

    public void setRefundList(List<RefundList> refundList) {
        this.refundList = refundList;
    }
}
