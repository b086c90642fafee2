/*
 * Holds one referral entry, made of a name, a discount percentage and an expiry string, and moves
 * it through an Android Parcel. writeToParcel and the Parcel constructor handle the three fields
 * in the same order (name, percent, expiry), and CREATOR hands unparcelling to that constructor.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserReferralsModel implements Parcelable {

    private static final long serialVersionUID = 1L;

    private String fullName;
    /**
     * A plain int with no range check. Any value that is set or read from the parcel is kept as it
     * is.
     */
    private int discountPercent;
    /**
     * Kept as a string. Nothing here parses or checks it.
     */
    private String expiryTimestamp;

    /**
     * The only constructor, so every instance starts from a Parcel. The setters can change fields
     * afterward.
     */
    public UserReferralsModel(Parcel in) {
        fullName = in.readString();
        discountPercent = in.readInt();
        expiryTimestamp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullName);
        dest.writeInt(discountPercent);
        dest.writeString(expiryTimestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserReferralsModel> CREATOR = new Creator<UserReferralsModel>() {
        @Override
        public UserReferralsModel createFromParcel(Parcel in) {
            return new UserReferralsModel(in);
        }

        @Override
        public UserReferralsModel[] newArray(int size) {
            return new UserReferralsModel[size];
        }
    };

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getExpiryTimestamp() {
        return expiryTimestamp;
    }

    public void setExpiryTimestamp(String expiryTimestamp) {
        this.expiryTimestamp = expiryTimestamp;
    }
}
