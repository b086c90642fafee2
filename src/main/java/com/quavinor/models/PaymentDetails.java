/*
 * Gson builds a PaymentDetails from order responses, and the object moves between screens as a
 * Parcelable. It carries sixteen strings and two int flags. The Parcel constructor reads them in
 * exactly the order writeToParcel writes them, so any new field must be added at the same position
 * in both. There are no setters, so once the object is parsed or unparceled its values change only
 * by building a new object.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How an order is paid or can be paid: the amount, the payment method, the payment page's addresses
 * and the customer's details for it.
 */
public class PaymentDetails implements Parcelable {

    /**
     * Kept as the server's string; nothing here converts it to a number.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("channelId")
    @Expose
    private String channelId;
    @SerializedName("industryId")
    @Expose
    private String industryId;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * generateChecksumUrl, generateOrderIdUrl and verifyChecksumUrl are stored and parceled as
     * plain strings; nothing here checks or builds them.
     */
    @SerializedName("generateChecksumUrl")
    @Expose
    private String generateChecksumUrl;
    @SerializedName("generateOrderIdUrl")
    @Expose
    private String generateOrderIdUrl;
    @SerializedName("verifyChecksumUrl")
    @Expose
    private String verifyChecksumUrl;
    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;
    /**
     * reorderPaymentMethodId and reorderPaymentMethodText are null when the response has no such
     * keys. They stay null across a parcel, because writeString and readString keep null.
     */
    @SerializedName("reorderPaymentMethodId")
    @Expose
    private String reorderPaymentMethodId;
    @SerializedName("reorderPaymentMethodText")
    @Expose
    private String reorderPaymentMethodText;
    @SerializedName("retailerName")
    @Expose
    private String retailerName;
    /**
     * 1 when the order can still be paid online.
     */
    @SerializedName("showPayButton")
    @Expose
    private int showPayButton;
    /**
     * 1 when the retailer's name is shown.
     */
    @SerializedName("showRetailer")
    @Expose
    private int showRetailer;

    /**
     * Returns the raw int flag, the same field getShowPayButton returns, not a boolean; compare it
     * with 1.
     */
    public int isShowPayButton() {
        return showPayButton;
    }

    /**
     * Gson uses it to create the object before setting fields from the JSON.
     */
    public PaymentDetails() {
    }

    protected PaymentDetails(Parcel in) {
        amount = in.readString();
        orderId = in.readString();
        customerId = in.readString();
        email = in.readString();
        mobile = in.readString();
        merchantId = in.readString();
        channelId = in.readString();
        industryId = in.readString();
        website = in.readString();
        generateChecksumUrl = in.readString();
        generateOrderIdUrl = in.readString();
        verifyChecksumUrl = in.readString();
        paymentMethod = in.readString();
        reorderPaymentMethodId = in.readString();
        reorderPaymentMethodText = in.readString();
        retailerName = in.readString();
        // Both flags are plain ints, so a default of 0 from a missing JSON key also comes back as
        // 0.
        showPayButton = in.readInt();
        showRetailer = in.readInt();
    }

    /**
     * Rebuilds a PaymentDetails from a parcel through the protected constructor and sizes arrays
     * for typed reads.
     */
    public static final Creator<PaymentDetails> CREATOR = new Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getWebsite() {
        return website;
    }

    public String getGenerateChecksumUrl() {
        return generateChecksumUrl;
    }

    public String getGenerateOrderIdUrl() {
        return generateOrderIdUrl;
    }

    public String getVerifyChecksumUrl() {
        return verifyChecksumUrl;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getReorderPaymentMethodId() {
        return reorderPaymentMethodId;
    }

    public String getReorderPaymentMethodText() {
        return reorderPaymentMethodText;
    }

    public String getRetailerName() {
        return retailerName;
    }

    /**
     * 0 when the key is absent, since Gson leaves the int at its default.
     */
    public int getShowPayButton() {
        return showPayButton;
    }

    /**
     * Follows the same int convention as the showRetailer field: 1 shows the retailer's name.
     */
    public int getShowRetailer() {
        return showRetailer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the sixteen strings first, then the two ints, matching the reads in the Parcel
        // constructor; writeString accepts null.
        dest.writeString(amount);
        dest.writeString(orderId);
        dest.writeString(customerId);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(merchantId);
        dest.writeString(channelId);
        dest.writeString(industryId);
        dest.writeString(website);
        dest.writeString(generateChecksumUrl);
        dest.writeString(generateOrderIdUrl);
        dest.writeString(verifyChecksumUrl);
        dest.writeString(paymentMethod);
        dest.writeString(reorderPaymentMethodId);
        dest.writeString(reorderPaymentMethodText);
        dest.writeString(retailerName);
        dest.writeInt(showPayButton);
        dest.writeInt(showRetailer);
    }
}
