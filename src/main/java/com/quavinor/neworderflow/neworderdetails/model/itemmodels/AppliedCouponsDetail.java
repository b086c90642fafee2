/*
 * Carries one applied coupon's discount, code and description, all as strings. It flattens them
 * into a Parcel so the object can move between Android components. writeToParcel and the Parcel
 * constructor handle the three fields in the same order (discount, couponCode, description) and
 * must change together.
 */
package com.quavinor.neworderflow.neworderdetails.model.itemmodels;

import android.os.Parcel;
import android.os.Parcelable;

public class AppliedCouponsDetail implements Parcelable {

    public String discount;
    public String couponCode;
    public String description;

    /**
     * Each readValue gives back the string or null that writeValue stored, so null fields survive
     * the round trip.
     */
    public AppliedCouponsDetail(Parcel in) {
        discount = (String) in.readValue(Integer.class.getClassLoader());
        couponCode = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
    }

    public AppliedCouponsDetail() {
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(discount);
        dest.writeValue(couponCode);
        dest.writeValue(description);
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling, which is why it looks
     * unused.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AppliedCouponsDetail> CREATOR = new Parcelable.Creator<AppliedCouponsDetail>() {
        @Override
        public AppliedCouponsDetail createFromParcel(Parcel in) {
            return new AppliedCouponsDetail(in);
        }

        @Override
        public AppliedCouponsDetail[] newArray(int size) {
            return new AppliedCouponsDetail[size];
        }
    };
}
