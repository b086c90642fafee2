/*
 * Carries a place picked on the map as five strings, which Gson serialises under the annotated
 * keys and Android passes between components as a Parcelable. The five-argument constructor fills
 * every field at once, while the empty one leaves them all null. Reading from a Parcel follows the
 * exact order writeToParcel uses, so a new field must go in at the same position in both.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The place picked on the map: its address, pincode and coordinates, written by Gson under these
 * keys for the web pages.
 */
public class MapLocationAddressModel implements Parcelable {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("pinCode")
    @Expose
    private String pinCode;
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * The longitude is held in lng but written and read under the JSON key "long".
     */
    @SerializedName("long")
    @Expose
    private String lng;
    @SerializedName("addressId")
    @Expose
    private String addressId;

    public MapLocationAddressModel(String address, String pinCode, String lat, String lng, String addressId) {
        this.address = address;
        this.pinCode = pinCode;
        this.lat = lat;
        this.lng = lng;
        this.addressId = addressId;
    }

    public MapLocationAddressModel() {
    }

    /**
     * The strings are read in the same order writeToParcel writes them: address, pinCode, lat,
     * lng, addressId.
     */
    protected MapLocationAddressModel(Parcel in) {
        address = in.readString();
        pinCode = in.readString();
        lat = in.readString();
        lng = in.readString();
        addressId = in.readString();
    }

    public static final Creator<MapLocationAddressModel> CREATOR = new Creator<MapLocationAddressModel>() {
        @Override
        public MapLocationAddressModel createFromParcel(Parcel in) {
            return new MapLocationAddressModel(in);
        }

        @Override
        public MapLocationAddressModel[] newArray(int size) {
            return new MapLocationAddressModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(pinCode);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(addressId);
    }
}
