/*
 * Holds the condensed summary of one diagnostics order as display-ready strings, plus cashback and
 * banner data, and lets it be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in the same sequence. The banner data is
 * not written, so it comes back null after a round trip. The order id is the object's identity:
 * equals, hashCode and toString all derive from it.
 */
package com.quavinor.diagnostics.model.localmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.quavinor.diagnostics.model.homemodel.DiagnosticsLPBannerData;
import com.quavinor.models.lpcardmodel.CashbackModel;

public class DiagnosticsOrderDetailsModel implements Parcelable {

    private String labName;
    private String patientName;
    private String orderStatus;
    private String testName;
    private String totalAmount;
    private String amountToBeCollected;
    private String date;
    private String cta;
    private String totalTestCount;
    private String orderId;
    private String slot;
    private String orderStatusKey;
    private CashbackModel cashbackDetails;

    /**
     * Reads fields in exactly the sequence writeToParcel writes them; note that slot comes before
     * totalTestCount and cta. Adding, removing or reordering a field on one side without the other
     * shifts every later value.
     */
    public DiagnosticsOrderDetailsModel(Parcel in) {
        labName = in.readString();
        patientName = in.readString();
        orderStatus = in.readString();
        testName = in.readString();
        totalAmount = in.readString();
        amountToBeCollected = in.readString();
        date = in.readString();
        slot = in.readString();
        totalTestCount = in.readString();
        cta = in.readString();
        orderStatusKey = in.readString();
        orderId = in.readString();
        // The class loader of CashbackModel is passed so the nested Parcelable can be rebuilt.
        cashbackDetails = in.readParcelable(CashbackModel.class.getClassLoader());

    }

    public static final Creator<DiagnosticsOrderDetailsModel> CREATOR = new Creator<DiagnosticsOrderDetailsModel>() {
        @Override
        public DiagnosticsOrderDetailsModel createFromParcel(Parcel in) {
            return new DiagnosticsOrderDetailsModel(in);
        }

        @Override
        public DiagnosticsOrderDetailsModel[] newArray(int size) {
            return new DiagnosticsOrderDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(labName);
        dest.writeString(patientName);
        dest.writeString(orderStatus);
        dest.writeString(testName);
        dest.writeString(totalAmount);
        dest.writeString(amountToBeCollected);
        dest.writeString(date);
        dest.writeString(slot);
        dest.writeString(totalTestCount);
        dest.writeString(cta);
        dest.writeString(orderStatusKey);
        dest.writeString(orderId);
        // Written last to match the final read in the Parcel constructor; the flags are passed
        // through to the nested object.
        dest.writeParcelable(cashbackDetails,flags);
    }

    /**
     * Used when a summary is built field by field, as the order-detail response converter does.
     */
    public DiagnosticsOrderDetailsModel() {
    }


    /**
     * Kept out of the Parcel, so only in-memory instances carry it.
     */
    private DiagnosticsLPBannerData diagnosticsLPBannerData=null;

    public CashbackModel getCashbackDetails() {
        return cashbackDetails;
    }

    public void setCashbackDetails(CashbackModel cashbackDetails) {
        this.cashbackDetails = cashbackDetails;
    }

    public DiagnosticsLPBannerData getDiagnosticsLPBannerData() {
        return diagnosticsLPBannerData;
    }

    public void setDiagnosticsLPBannerData(DiagnosticsLPBannerData diagnosticsLPBannerData) {
        this.diagnosticsLPBannerData = diagnosticsLPBannerData;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getLabName() {
        return labName;
    }

    public void setLabName(String labName) {
        this.labName = labName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTotalTestCount() {
        return totalTestCount;
    }

    public void setTotalTestCount(String totalTestCount) {
        this.totalTestCount = totalTestCount;
    }

    public String getCta() {
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public String getOrderStatusKey() {
        return orderStatusKey;
    }

    public void setOrderStatusKey(String orderStatusKey) {
        this.orderStatusKey = orderStatusKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmountToBeCollected() {
        return amountToBeCollected;
    }

    public void setAmountToBeCollected(String amountToBeCollected) {
        this.amountToBeCollected = amountToBeCollected;
    }

    /**
     * Two summaries are equal when their toString values, which are the order ids, match. An
     * object with a null or empty order id is equal to nothing, not even itself.
     */
    @Override
    public boolean equals(@Nullable Object obj) {

        return obj != null && !TextUtils.isEmpty(this.toString()) && this.toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        // Hashes the order id, using 0 for null, so equal objects share a hash as hash-based
        // collections require.
        return orderId == null ? 0 : orderId.hashCode();
    }

    @Override
    public String toString() {
        // Returns the order id, possibly null; equals relies on this value.
        return orderId;
    }
}
