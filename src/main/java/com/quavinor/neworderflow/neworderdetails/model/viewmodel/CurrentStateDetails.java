/*
 * Parcelable model of an order's current state: status text, sub-text, a numeric view type,
 * placement date, image string and two call-to-action objects, a CTA and a CtaDetails. All seven
 * fields go through writeValue in writeToParcel and come back through readValue in the Parcel
 * constructor in the same order. Reordering one side without the other breaks the round trip.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails;

public class CurrentStateDetails implements Parcelable {

    public String orderStatus;
    public String subText;
    /**
     * Boxed Integer, so null is kept through the parcel instead of turning into 0.
     */
    public Integer orderStatusViewType;
    public String orderPlacementDate;
    public CTA cta;
    public String image;
    public CtaDetails ctaDetails;

    public CurrentStateDetails() {
    }

    /**
     * readValue reads back the type marker that writeValue stored. For the nested cta and
     * ctaDetails, that marker includes the class name, which is resolved with the class loader
     * passed here to reach their CREATOR.
     */
    public CurrentStateDetails(Parcel in) {
        this.orderStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.subText = ((String) in.readValue((Object.class.getClassLoader())));
        this.orderStatusViewType = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.orderPlacementDate = ((String) in.readValue((String.class.getClassLoader())));
        this.cta = ((CTA) in.readValue((CTA.class.getClassLoader())));
        this.image = ((String) in.readValue((String.class.getClassLoader())));
        this.ctaDetails = ((CtaDetails) in.readValue((CtaDetails.class.getClassLoader())));
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public Integer getOrderStatusViewType() {
        return orderStatusViewType;
    }

    public void setOrderStatusViewType(Integer orderStatusViewType) {
        this.orderStatusViewType = orderStatusViewType;
    }

    public String getOrderPlacementDate() {
        return orderPlacementDate;
    }

    public void setOrderPlacementDate(String orderPlacementDate) {
        this.orderPlacementDate = orderPlacementDate;
    }

    public CTA getCta() {
        return cta;
    }

    public void setCta(CTA cta) {
        this.cta = cta;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public CtaDetails getCtaDetails() {
        return ctaDetails;
    }

    public void setCtaDetails(CtaDetails ctaDetails) {
        this.ctaDetails = ctaDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderStatus);
        dest.writeValue(subText);
        dest.writeValue(orderStatusViewType);
        dest.writeValue(orderPlacementDate);
        // cta and ctaDetails go through writeValue rather than writeParcelable, which adds a type
        // marker before the class name. The constructor must therefore read them with readValue,
        // not readParcelable.
        dest.writeValue(cta);
        dest.writeValue(image);
        dest.writeValue(ctaDetails);
    }

    public static final Creator<CurrentStateDetails> CREATOR = new Creator<CurrentStateDetails>() {
        @Override
        public CurrentStateDetails createFromParcel(Parcel in) {
            return new CurrentStateDetails(in);
        }

        @Override
        public CurrentStateDetails[] newArray(int size) {
            return new CurrentStateDetails[size];
        }
    };
}
