/*
 * Gson-mapped, serializable holder for an overall status: an amount and a status as strings, plus
 * the background and text colours used to show that status. The getters and setters only read and
 * write the fields.
 */
package com.quavinor.returns.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OverAllStatus implements Serializable {

    /**
     * The amount is kept as the raw JSON string, not parsed as a number.
     */
    @SerializedName("amount")
    private String mAmount;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("statusBgColor")
    private String statusBgColor;
    @SerializedName("statusTextColor")
    private String statusTextColor;

    public String getAmount() {
        return mAmount;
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

    public void setAmount(String amount) {
        mAmount = amount;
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
