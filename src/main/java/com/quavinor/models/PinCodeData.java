/*
 * Carries a pincode's city, neighbourhood and quick-delivery details between Android components as
 * a Parcelable, and derives display values from them. The wire order is pincode, city attributes,
 * neighbourhood attributes, then quick delivery, and both the Parcel constructor and writeToParcel
 * walk it. The nested Pincode type wraps a single pincode string with its own parcel round trip.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.selectcity.model.CitiesModel;

import java.util.ArrayList;

public class PinCodeData implements Parcelable {
    private final String pincode;
    private ArrayList<Pincode> pinCodeDetails;
    private final CitiesModel cityAttributes;
    private NeighbourhoodAttributes neighbourhoodAttributes;
    private QuickDelivery quickDelivery;

    /**
     * Private, so parcelled instances are built only through CREATOR. pinCodeDetails is not read
     * here, so it stays null after unparcelling.
     */
    private PinCodeData(Parcel in) {
        pincode = in.readString();
        cityAttributes = in.readParcelable(CitiesModel.class.getClassLoader());
        // readValue pairs with writeValue below, which writes a type tag first, so a null
        // neighbourhood or quick-delivery value comes back as null.
        neighbourhoodAttributes = (NeighbourhoodAttributes) in.readValue(NeighbourhoodAttributes.class.getClassLoader());
        quickDelivery = (QuickDelivery) in.readValue(QuickDelivery.class.getClassLoader());
    }

    public static final Creator<PinCodeData> CREATOR = new Creator<PinCodeData>() {
        @Override
        public PinCodeData createFromParcel(Parcel in) {
            return new PinCodeData(in);
        }

        @Override
        public PinCodeData[] newArray(int size) {
            return new PinCodeData[size];
        }
    };

    public String getPincode() {
        return pincode;
    }

    public CitiesModel getCityAttributes() {
        return cityAttributes;
    }

    public ArrayList<Pincode> getPinCodeDetails() {
        return pinCodeDetails;
    }

    /**
     * Never returns null: when the neighbourhood attributes are missing, the result is false.
     */
    public Boolean getIsExpressAvailable() {
        return (this.neighbourhoodAttributes != null && this.neighbourhoodAttributes.isExpressAvailable());
    }

    public NeighbourhoodAttributes getNeighbourhoodAttributes() {
        return neighbourhoodAttributes;
    }

    public void setNeighbourhoodAttributes(NeighbourhoodAttributes neighbourhoodAttributes) {
        this.neighbourhoodAttributes = neighbourhoodAttributes;
    }

    /**
     * Joins value and unit with one space, so value 30 and unit "mins" give "30 mins". With no
     * quick-delivery data the result is the empty string.
     */
    public String getQuickDeliveryTat() {
        if (null != quickDelivery) {
            return quickDelivery.getValue() + " " + quickDelivery.getUnit();
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor
        dest.writeString(pincode);
        // writeParcelable records the object's class along with it, which lets readParcelable
        // rebuild it with the CitiesModel class loader.
        dest.writeParcelable(cityAttributes, flags);
        dest.writeValue(neighbourhoodAttributes);
        dest.writeValue(quickDelivery);
    }

    public class Pincode implements Parcelable {

        private final String pincode;

        public Pincode(Parcel in) {
            pincode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pincode);
        }

        public String getPincode() {
            return pincode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final Creator<Pincode> CREATOR = new Creator<Pincode>() {

            @Override
            public Pincode createFromParcel(Parcel source) {
                return new Pincode(source);
            }

            @Override
            public Pincode[] newArray(int size) {
                return new Pincode[size];
            }
        };
    }
}
