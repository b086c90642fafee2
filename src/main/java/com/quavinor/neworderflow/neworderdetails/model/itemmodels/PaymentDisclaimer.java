/*
 * Describes a payment disclaimer block and makes it parcelable. It holds main and sub text, an
 * image URL, placeholder strings, a list of CtaDetails actions and a pending-transaction flag. The
 * Parcel constructor reads the six fields in exactly the order writeToParcel writes them, each
 * with the matching read call, so both must change together.
 */
package com.quavinor.neworderflow.neworderdetails.model.itemmodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaymentDisclaimer implements Parcelable {

    public String text;

    public String imageUrl;

    public String subText;

    private List<String> placeholder;

    public List<CtaDetails> ctaDetails;

    public boolean isTransactionPending;

    public PaymentDisclaimer(Parcel in) {
        text = (String) in.readValue(Integer.class.getClassLoader());
        imageUrl = (String) in.readValue(String.class.getClassLoader());
        subText = (String) in.readValue(String.class.getClassLoader());
        // createStringArrayList pairs with writeStringList; a null list reads back as null.
        placeholder = in.createStringArrayList();
        // readList fills an existing list, so one is created first. As a result, a ctaDetails
        // written as null reads back as an empty list rather than null.
        ctaDetails = new ArrayList<>();
        in.readList(ctaDetails,CtaDetails.class.getClassLoader());
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        isTransactionPending = in.readByte() != 0;
    }

    public PaymentDisclaimer() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public List<String> getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(List<String> placeholder) {
        this.placeholder = placeholder;
    }

    public List<CtaDetails> getctaDetails() {
        return ctaDetails;
    }

    public void setctaDetails(List<CtaDetails> ctaDetails) {
        this.ctaDetails = ctaDetails;
    }

    public boolean getTransactionPending() {
        return isTransactionPending;
    }

    public void setTransactionPending(boolean transactionPending) {
        isTransactionPending = transactionPending;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(imageUrl);
        dest.writeValue(subText);
        dest.writeStringList(placeholder);
        dest.writeList(ctaDetails);
        // Must stay the last write, to match the readByte at the end of the Parcel constructor.
        dest.writeByte((byte) (isTransactionPending ? 1 : 0));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PaymentDisclaimer> CREATOR = new Parcelable.Creator<PaymentDisclaimer>() {
        @Override
        public PaymentDisclaimer createFromParcel(Parcel in) {
            return new PaymentDisclaimer(in);
        }

        @Override
        public PaymentDisclaimer[] newArray(int size) {
            return new PaymentDisclaimer[size];
        }
    };
}
