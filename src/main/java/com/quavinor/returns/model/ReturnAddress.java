/*
 * A parcelable pickup address for a return. The Parcel constructor and writeToParcel move the same
 * ten fields, nine strings and then the int type, and both have to keep one order. getV3Compatible
 * copies every field one-to-one into an AddressDetailsModel for screens that bind that type.
 * Instances are made only from a parcel, since no other constructor exists.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.models.AddressDetailsModel;

/**
 * The address a return is picked up from, as the V5 return review sends it.
 */
public class ReturnAddress implements Parcelable {

    private String id;
    private String name;
    private String flatNumber;
    private String streetName;
    private String landmark;
    private String cityName;
    private String pincode;
    private String contactNumber;
    private String addressLabel;
    /**
     * The only non-string field, written and read last as an int.
     */
    private int type;

    public ReturnAddress(Parcel in) {
        // Read in the same order as writeToParcel.
        id = in.readString();
        name = in.readString();
        flatNumber = in.readString();
        streetName = in.readString();
        landmark = in.readString();
        cityName = in.readString();
        pincode = in.readString();
        contactNumber = in.readString();
        addressLabel = in.readString();
        type = in.readInt();
    }

    public static final Creator<ReturnAddress> CREATOR = new Creator<ReturnAddress>() {
        @Override
        public ReturnAddress createFromParcel(Parcel in) {
            return new ReturnAddress(in);
        }

        @Override
        public ReturnAddress[] newArray(int size) {
            return new ReturnAddress[size];
        }
    };

    /**
     * The same address in the shape the older return screens bind.
     */
    public AddressDetailsModel getV3Compatible() {
        // A new model on each call, so setting values on it does not change this address.
        AddressDetailsModel address = new AddressDetailsModel();
        address.setId(id);
        address.setName(name);
        address.setFlatNumber(flatNumber);
        address.setStreetName(streetName);
        address.setLandmark(landmark);
        address.setCityName(cityName);
        address.setPincode(pincode);
        address.setContactNumber(contactNumber);
        address.setAddressLabel(addressLabel);
        address.setType(type);
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout: a field that is added or moved has to change
        // the constructor at the same position, or every later field is read into the wrong slot.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(flatNumber);
        dest.writeString(streetName);
        dest.writeString(landmark);
        dest.writeString(cityName);
        dest.writeString(pincode);
        dest.writeString(contactNumber);
        dest.writeString(addressLabel);
        dest.writeInt(type);
    }
}
