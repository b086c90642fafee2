/*
 * Carries the outcome of a payment check to the screens that show it: Gson fills the fields from
 * JSON, and the Parcelable half lets the object pass between Android components. writeToParcel and
 * the Parcel constructor mirror each other and must handle the same fields in the same order,
 * since a Parcel holds no field names.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails;

import java.util.List;

/**
 * The result of a payment check as shown to the user: status, amount, texts and the buttons to
 * offer.
 */
public class PaymentStatusVerificationData implements Parcelable {

    /**
     * A value of EnumPaymentStatusType.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("displayValue")
    @Expose
    private String displayValue;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("subText")
    @Expose
    private SubText subText;
    @SerializedName("disclaimer")
    @Expose
    private Disclaimer disclaimer;
    @SerializedName("ctaDetails")
    @Expose
    private List<CtaDetails> ctaDetails;

    public PaymentStatusVerificationData() {
    }

    /**
     * Reads back what writeToParcel wrote, field by field in the same order; a field added to one
     * method but not, at the same place, to the other shifts every later read.
     */
    protected PaymentStatusVerificationData(Parcel in) {
        status = in.readInt();
        amount = in.readString();
        displayValue = in.readString();
        text = in.readString();
        imageUrl = in.readString();
        subText = in.readParcelable(SubText.class.getClassLoader());
        // The disclaimer goes through readValue, which relies on the type tag that writeValue
        // stored, so it must stay paired with writeValue below, unlike subText, which uses
        // readParcelable and writeParcelable.
        disclaimer = (Disclaimer) in.readValue(Disclaimer.class.getClassLoader());
        // A null list written by writeTypedList comes back here as null, not as an empty list.
        ctaDetails = in.createTypedArrayList(CtaDetails.CREATOR);
    }

    public static final Creator<PaymentStatusVerificationData> CREATOR = new Creator<PaymentStatusVerificationData>() {
        @Override
        public PaymentStatusVerificationData createFromParcel(Parcel in) {
            return new PaymentStatusVerificationData(in);
        }

        @Override
        public PaymentStatusVerificationData[] newArray(int size) {
            return new PaymentStatusVerificationData[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public SubText getSubText() {
        return subText;
    }

    public Disclaimer getDisclaimer() {
        return disclaimer;
    }

    public List<CtaDetails> getCtaDetails() {
        return ctaDetails;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(amount);
        dest.writeString(displayValue);
        dest.writeString(text);
        dest.writeString(imageUrl);
        dest.writeParcelable(subText, flags);
        dest.writeValue(disclaimer);
        dest.writeTypedList(ctaDetails);
    }
}
