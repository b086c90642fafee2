/*
 * Parcelable delivery line for an order: a label, a value string, a boxed display type and an Edd
 * object. writeToParcel sends all four through writeValue, and the Parcel constructor reads them
 * back in the same order with readValue, so null in any field comes back as null.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.models.Edd;

public class DeliveryDetails implements Parcelable {

    public String deliveryText;
    public String value;
    /**
     * Boxed, so null stays null rather than becoming 0.
     */
    public Integer displayType;
    /**
     * Private with a getter and setter, unlike the other fields. writeValue tags the Edd with its
     * kind, and readValue uses Edd's class loader to resolve its class when rebuilding it.
     */
    private Edd edd;

    public DeliveryDetails() {
    }

    public DeliveryDetails(Parcel in) {
        this.deliveryText = ((String) in.readValue((String.class.getClassLoader())));
        this.value = ((String) in.readValue((String.class.getClassLoader())));
        this.displayType = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.edd = ((Edd) in.readValue((Edd.class.getClassLoader())));
    }

    public String getDeliveryText() {
        return deliveryText;
    }

    public void setDeliveryText(String deliveryText) {
        this.deliveryText = deliveryText;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getDisplayType() {
        return displayType;
    }

    public void setDisplayType(Integer displayType) {
        this.displayType = displayType;
    }

    public Edd getEdd() {
        return edd;
    }

    public void setEdd(Edd edd) {
        this.edd = edd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deliveryText);
        dest.writeValue(value);
        dest.writeValue(displayType);
        dest.writeValue(edd);
    }

    public static final Creator<DeliveryDetails> CREATOR = new Creator<DeliveryDetails>() {
        @Override
        public DeliveryDetails createFromParcel(Parcel in) {
            return new DeliveryDetails(in);
        }

        @Override
        public DeliveryDetails[] newArray(int size) {
            return new DeliveryDetails[size];
        }
    };
}
