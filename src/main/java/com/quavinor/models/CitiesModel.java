/*
 * Represents one city: its name, a verification flag, medicine and lab availability, discount
 * texts and a support number. It can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same eleven values in the same order, with
 * each boolean stored as one byte. Equality depends on the name alone, through toString, while
 * compareTo treats every pair of cities as equal.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

public class CitiesModel extends BaseResponse<CitiesModel> implements Parcelable {


    private String id;
    private String name;
    private boolean isVerified;
    private String medicineDiscountString;
    private String pathlabDiscountString;
    private boolean isPathlab;
    private boolean isMedicine;
    private String customerCareNumber;
    private String minMedicineDiscount;
    private String minPathlabDiscount;
    /**
     * The selection state is written into the parcel along with the city data, so a selected city
     * is still selected after a parcel round trip.
     */
    private boolean isSelected;

    /**
     * Read order must mirror writeToParcel field for field. A shift makes every later value land
     * in the wrong field.
     */
    protected CitiesModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Only a byte of 0 gives false; 1, or any other non-zero byte, gives true.
        isVerified = in.readByte() != 0;
        medicineDiscountString = in.readString();
        pathlabDiscountString = in.readString();
        isPathlab = in.readByte() != 0;
        isMedicine = in.readByte() != 0;
        customerCareNumber = in.readString();
        minMedicineDiscount = in.readString();
        minPathlabDiscount = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<CitiesModel> CREATOR = new Creator<CitiesModel>() {
        @Override
        public CitiesModel createFromParcel(Parcel in) {
            return new CitiesModel(in);
        }

        @Override
        public CitiesModel[] newArray(int size) {
            return new CitiesModel[size];
        }
    };

    public boolean isVerified() {
        return isVerified;
    }

    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public boolean isPathlab() {
        return isPathlab;
    }

    public boolean isMedicine() {
        return isMedicine;
    }

    public void setIsMedicine(boolean isMedicine) {
        this.isMedicine = isMedicine;
    }

    public String getMinPathlabDiscount() {
        return minPathlabDiscount;
    }

    public String getMinMedicineDiscount() {
        return minMedicineDiscount;
    }

    public void setMinPathlabDiscount(String minPathlabDiscount) {
        this.minPathlabDiscount = minPathlabDiscount;
    }

    public boolean getIsPathlab() {
        return isPathlab;
    }

    public void setIsPathlab(boolean isPathlab) {
        this.isPathlab = isPathlab;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCustomerCareNumber() {
        return customerCareNumber;
    }

    public void setCustomerCareNumber(String customerCareNumber) {
        this.customerCareNumber = customerCareNumber;
    }

    public String getMedicineDiscountString() {
        return medicineDiscountString;
    }

    public String getPathlabDiscountString() {
        return pathlabDiscountString;
    }

    public void setPathlabDiscountString(String pathlabDiscountString) {
        this.pathlabDiscountString = pathlabDiscountString;
    }

    public void setMedicineDiscountString(String medicineDiscountString) {
        this.medicineDiscountString = medicineDiscountString;
    }

    /**
     * Returning 0 reports every pair as equal, so ordering cities by this comparison puts none
     * ahead of another.
     */
    @Override
    public int compareTo(CitiesModel citiesModel) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    /**
     * Returns the bare name, which equals relies on; for a city with no name it returns null.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Compares toString on both sides, so a city named "Pune" equals another city named "Pune"
     * with a different id. It also equals the String "Pune" itself, because a String's toString is
     * the string. Two cities with null names are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        String own = toString();
        return own == null ? o.toString() == null : own.equals(o.toString());
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence in step with the Parcel constructor. Booleans go out as 1 or 0; for
        // example, isVerified true writes the byte 1.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isVerified ? 1 : 0));
        dest.writeString(medicineDiscountString);
        dest.writeString(pathlabDiscountString);
        dest.writeByte((byte) (isPathlab ? 1 : 0));
        dest.writeByte((byte) (isMedicine ? 1 : 0));
        dest.writeString(customerCareNumber);
        dest.writeString(minMedicineDiscount);
        dest.writeString(minPathlabDiscount);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
