/*
 * One line of a refund split, such as a payment mode with its amount and an optional edit button.
 * It accepts two shapes of data: one with header, text, total and buttonInfo, and one with
 * headerText, subText, amount, canEdit and buttonText. The getters prefer the second shape and
 * fall back to the first. Parceling writes only the getter results, so a restored object holds
 * just the second shape.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.otc.model.CartModel;

public class RefundBifurcation implements Parcelable {

    private int paymentModeType;
    private int refundOptionType;
    private String header;
    private String text;
    private String total;
    private String status;
    private String statusTextColor;
    private String statusBgColor;
    private String arn;

    private CartModel.ButtonInfo buttonInfo;
    private boolean canEdit;

    private String headerText;

    private String subText;
    private String amount;
    private String buttonText;

    /**
     * Values come back in writeToParcel's order; the int and boolean casts unbox the Integer and
     * Boolean objects that writeValue stored.
     */
    public RefundBifurcation(Parcel in) {
        paymentModeType = (int) in.readValue(int.class.getClassLoader());
        refundOptionType = (int) in.readValue(int.class.getClassLoader());
        headerText = (String) in.readValue(String.class.getClassLoader());
        subText = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        canEdit = (boolean) in.readValue(boolean.class.getClassLoader());
        buttonText = (String) in.readValue(String.class.getClassLoader());
    }

    public int getPaymentModeType() {
        return paymentModeType;
    }

    public void setPaymentModeType(int paymentModeType) {
        this.paymentModeType = paymentModeType;
    }

    public int getRefundOptionType() {
        return refundOptionType;
    }

    public void setRefundOptionType(int refundOptionType) {
        this.refundOptionType = refundOptionType;
    }

    public String getHeaderText() {
        return headerText != null ? headerText : header;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getSubText() {
        return subText != null ? subText : text;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getAmount() {
        // amount wins when set; otherwise total loses its rupee sign, so "₹150" gives "150"; with
        // both null the result is "" rather than null.
        return amount != null ? amount : total != null ? total.replace("₹", "") : "";
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isCanEdit() {
        // A present buttonInfo makes the line editable even when canEdit is false.
        return buttonInfo != null || canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public String getButtonText() {
        // Prefers buttonText, then the button's own text, then "" when neither exists.
        return (buttonText != null) ? buttonText : (buttonInfo != null) ? buttonInfo.getText() : "";
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Only these seven values are written, taken from the getters so the fallbacks carry over.
     * header, text, total, status, colors, arn and buttonInfo are null after a round trip.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentModeType);
        dest.writeValue(refundOptionType);
        dest.writeValue(getHeaderText());
        dest.writeValue(getSubText());
        dest.writeValue(getAmount());
        dest.writeValue(isCanEdit());
        dest.writeValue(getButtonText());
    }

    /**
     * Android looks up this static CREATOR field by name when restoring the object, so it has to
     * stay even though nothing here refers to it.
     */
    @SuppressWarnings("unused") public static final Parcelable.Creator<RefundBifurcation> CREATOR =
            new Parcelable.Creator<RefundBifurcation>() {
                @Override public RefundBifurcation createFromParcel(Parcel in) {
                    return new RefundBifurcation(in);
                }

                @Override public RefundBifurcation[] newArray(int size) {
                    return new RefundBifurcation[size];
                }
            };

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public CartModel.ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(CartModel.ButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTextColor() {
        return statusTextColor;
    }

    public String getStatusBgColor() {
        return statusBgColor;
    }

    public String getTotal() {
        return total;
    }

    public String getArn() {
        return arn;
    }
}
