/*
 * Holds the text details of a store plus a SellerRatingsModel and passes them between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must walk the fields in the
 * same order, because readValue returns values in exactly the sequence writeValue stored them.
 * CREATOR hands that constructor to the framework when it rebuilds the object.
 */
package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quavinor.models.SellerRatingsModel;

public class StoreDetails implements Parcelable {

    public String storeNameAddress;
    public String storeAddress;
    public String storeName;
    public String storeTimings;
    public String pharmacistNameLicenseNumber;
    public String grievanceNumber;
    public SellerRatingsModel ratingDetails;
    public String storeLicenseDetails;

    public StoreDetails() {
    }

    /**
     * Reads the seven values back in writeToParcel's order. Swapping any two lines on either side
     * shifts every later value into the wrong field, and a cast such as the SellerRatingsModel one
     * can then throw ClassCastException. Fields written as null come back as null.
     */
    public StoreDetails(Parcel in) {
        storeNameAddress = (String) in.readValue(String.class.getClassLoader());
        storeAddress = (String) in.readValue(String.class.getClassLoader());
        storeName = (String) in.readValue(String.class.getClassLoader());
        storeTimings = (String) in.readValue(String.class.getClassLoader());
        pharmacistNameLicenseNumber = (String) in.readValue(String.class.getClassLoader());
        grievanceNumber = (String) in.readValue(String.class.getClassLoader());
        // Passes SellerRatingsModel's class loader so the parcel can resolve that type while
        // unmarshalling it.
        ratingDetails = (SellerRatingsModel) in.readValue(SellerRatingsModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(storeNameAddress);
        dest.writeValue(storeAddress);
        dest.writeValue(storeName);
        dest.writeValue(storeTimings);
        dest.writeValue(pharmacistNameLicenseNumber);
        dest.writeValue(grievanceNumber);
        // Parcel.writeValue accepts only types it knows how to marshal, such as Parcelable or
        // Serializable, and throws a RuntimeException for any other non-null value.
        dest.writeValue(ratingDetails);
    }

    /**
     * Android requires this static field to recreate instances. newArray only allocates the array,
     * so every slot starts as null.
     */
    public static final Creator<StoreDetails> CREATOR = new Creator<StoreDetails>() {
        @Override
        public StoreDetails createFromParcel(Parcel in) {
            return new StoreDetails(in);
        }

        @Override
        public StoreDetails[] newArray(int size) {
            return new StoreDetails[size];
        }
    };

    public String getStoreNameAddress() {
        return storeNameAddress;
    }

    public void setStoreNameAddress(String storeNameAddress) {
        this.storeNameAddress = storeNameAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreTimings() {
        return storeTimings;
    }

    public void setStoreTimings(String storeTimings) {
        this.storeTimings = storeTimings;
    }

    // Store license details, when present, take precedence over the pharmacist's license number
    public String getPharmacistNameLicenseNumber() {
        // TextUtils.isEmpty is true for both null and "". So storeLicenseDetails "" with
        // pharmacistNameLicenseNumber "X" returns "X", while a single space counts as present and
        // is returned instead.
        if (!TextUtils.isEmpty(storeLicenseDetails)) {
            return storeLicenseDetails;
        } else {
            return pharmacistNameLicenseNumber;
        }
    }

    /**
     * Sets only the fallback value. The getter still returns storeLicenseDetails whenever that
     * field is non-empty.
     */
    public void setPharmacistNameLicenseNumber(String pharmacistNameLicenseNumber) {
        this.pharmacistNameLicenseNumber = pharmacistNameLicenseNumber;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getGrievanceNumber() {
        return grievanceNumber;
    }

    public void setGrievanceNumber(String grievanceNumber) {
        this.grievanceNumber = grievanceNumber;
    }

    public SellerRatingsModel getRatingsDetails() {
        return ratingDetails;
    }

    public void setRatingsDetails(SellerRatingsModel ratingsDetails) {
        this.ratingDetails = ratingsDetails;
    }
}
