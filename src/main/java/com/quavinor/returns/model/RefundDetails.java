/*
 * Refund summary: a heading, the per-mode refund lines, the total refund text and amount, and a
 * disclaimer. The line list and each total value may come directly, from a fallback field or from
 * a nested TotalRefund, and the getters choose between them. The Parcel constructor reads five
 * values in the order writeToParcel writes them. disclaimer and totalRefund are not parceled, so
 * both are null after a restore.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RefundDetails implements Parcelable {

    private String headerText;
    private List<RefundBifurcation> refundBifurcation = null;
    private List<RefundBifurcation> bifurcation = null;

    private String totalRefundText;

    private String totalRefundAmount;
    private String disclaimer;

    private TotalRefund totalRefund;

    public RefundDetails(Parcel p) {
        headerText = (String) p.readValue(String.class.getClassLoader());
        refundBifurcation = p.readArrayList(RefundBifurcation.class.getClassLoader());
        // readList appends into the given list, so it must exist first
        bifurcation = new ArrayList<>();
        p.readList(bifurcation, RefundBifurcation.class.getClassLoader());
        totalRefundText = (String) p.readValue(String.class.getClassLoader());
        totalRefundAmount = (String) p.readValue(Object.class.getClassLoader());
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public List<RefundBifurcation> getRefundBifurcation() {
        // Falls back to bifurcation only when refundBifurcation is null. After unparceling,
        // refundBifurcation stays null if it was null when parceled.
        return refundBifurcation != null ? refundBifurcation : bifurcation;
    }

    public void setRefundBifurcation(List<RefundBifurcation> refundBifurcation) {
        this.refundBifurcation = refundBifurcation;
    }

    public List<RefundBifurcation> getBifurcation() {
        return bifurcation;
    }

    public void setBifurcation(List<RefundBifurcation> bifurcation) {
        this.bifurcation = bifurcation;
    }

    public String getTotalRefundText() {
        // Uses totalRefundText, else the nested total's text, else "" when neither exists.
        return totalRefundText != null ? totalRefundText : (totalRefund!= null ? totalRefund.getText() : "");
    }

    public void setTotalRefundText(String totalRefundText) {
        this.totalRefundText = totalRefundText;
    }

    public String getTotalRefundAmount() {
        // Same order as the text; the nested total loses its rupee sign, so "₹1,200" becomes
        // "1,200".
        return totalRefundAmount != null ? totalRefundAmount : (totalRefund!= null ? totalRefund.getTotal().replace("₹", "") : "");
    }

    public void setTotalRefundAmount(String totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Raw fields are written rather than getter results, so values that came only from totalRefund
     * are not kept; after restoring, both total getters return "" in that case.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headerText);
        dest.writeList(refundBifurcation);
        dest.writeList(bifurcation);
        dest.writeValue(totalRefundText);
        dest.writeValue(totalRefundAmount);
    }

    public static final Parcelable.Creator<RefundDetails> CREATOR = new Parcelable.Creator<RefundDetails>() {

        @SuppressWarnings({
                "unchecked"
        })

        public RefundDetails createFromParcel(Parcel in) {

            return new RefundDetails(in);

        }

        public RefundDetails[] newArray(int size) {

            return (new RefundDetails[size]);
        }
    };

    public TotalRefund getTotalRefund() {
        return totalRefund;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }
}
