/*
 * Gson-mapped, serializable record for one refund instrument: its arn, refund amount, refund
 * source and status, plus the colours used to show that status. Getters return the fields as
 * stored, so any field missing from the JSON stays null.
 */
package com.quavinor.returns.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundInstrumentBreakup implements Serializable {

    @SerializedName("arn")
    private String mArn;
    /**
     * Boxed Double, so a missing refundAmount reads back as null rather than 0, and unboxing it
     * into a double would then throw.
     */
    @SerializedName("refundAmount")
    private Double mRefundAmount;
    @SerializedName("refundSource")
    private String mRefundSource;
    @SerializedName("status")
    private String mStatus;
    /**
     * The two colour fields have no m prefix, but SerializedName maps them to their JSON keys in
     * the same way as the others.
     */
    @SerializedName("statusBgColor")
    private String statusBgColor;
    @SerializedName("statusTextColor")
    private String statusTextColor;

    public String getArn() {
        return mArn;
    }

    public Double getRefundAmount() {
        return mRefundAmount;
    }

    public String getRefundSource() {
        return mRefundSource;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getStatusBgColor() {
        return statusBgColor;
    }

    public String getStatusTextColor() {
        return statusTextColor;
    }

    public void setArn(String arn) {
        mArn = arn;
    }

    public void setRefundAmount(Double refundAmount) {
        mRefundAmount = refundAmount;
    }

    public void setRefundSource(String refundSource) {
        mRefundSource = refundSource;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setStatusBgColor(String statusBgColor) {
        this.statusBgColor = statusBgColor;
    }

    public void setStatusTextColor(String statusTextColor) {
        this.statusTextColor = statusTextColor;
    }

}
