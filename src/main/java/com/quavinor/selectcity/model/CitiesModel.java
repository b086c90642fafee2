/*
 * Holds one city's record, stored as a Room row in the "city" table keyed by city id and passed
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two must always change together. Equality and hashing go
 * through toString, which returns only the name, so two cities with different ids but the same
 * name count as equal. isVerified is kept out of the table and survives only in memory and in
 * parcels.
 */
package com.quavinor.selectcity.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.quavinor.base.BaseResponse;

@Entity(tableName = "city")
public class CitiesModel extends BaseResponse<CitiesModel> implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; each single
     * instance goes through the Parcel constructor, and arrays are created empty at the requested
     * size.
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
    @Ignore
    private boolean isVerified;
    @ColumnInfo(name = "is_pathlab")
    private boolean isPathlab;
    @ColumnInfo(name = "is_medicine")
    private boolean isMedicine;
    @ColumnInfo(name = "is_ecommerce")
    private boolean isEcommerce;
    @ColumnInfo(name = "is_doctor_consultation")
    private boolean isDoctorConsultation;
    @ColumnInfo(name = "city_name")
    private String name = "";
    /**
     * Primary key of the table; starting at "" means an object built with the no-arg constructor
     * already holds a non-null key before setId runs.
     */
    @ColumnInfo(name = "city_id")
    @PrimaryKey
    @NonNull
    private String id = "";
    @ColumnInfo(name = "medicine_discount_string")
    private String medicineDiscountString;
    @ColumnInfo(name = "pathlab_discount_string")
    private String pathlabDiscountString;
    @ColumnInfo(name = "ecommerce_discount_string")
    private String ecommerceDiscountString;
    @ColumnInfo(name = "customer_care_number")
    private String customerCareNumber;
    @Deprecated
    @ColumnInfo(name = "minimum_medicine_discount")
    private String minMedicineDiscount;
    @Deprecated
    @ColumnInfo(name = "minimum_pathlab_discount")
    private String minPathlabDiscount;
    @Deprecated
    @ColumnInfo(name = "minimum_ecommerce_discount")
    private int minEcommerceDiscount;
    /**
     * Stored as an int rather than a boolean, so callers read the raw number through getIsPopular.
     */
    @ColumnInfo(name = "is_popular")
    private int isPopular;
    @ColumnInfo(name = "state_name")
    private String stateName;
    @ColumnInfo(name = "state_id")
    private String stateID;
    @Deprecated
    @ColumnInfo(name = "is_selected")
    private boolean isSelected;
    @ColumnInfo(name = "is_courier_city")
    private int isCourierCity;

    /**
     * Leaves name and id as "", the other strings null, numbers 0 and flags false.
     */
    public CitiesModel() {
    }

    /**
     * Reads in the same sequence writeToParcel writes: id, name, isVerified, the discount strings,
     * flags and so on down to ecommerceDiscountString. Booleans arrive as bytes where any nonzero
     * value means true. Adding or moving a field on one side only shifts every later read onto the
     * wrong value.
     */
    public CitiesModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        isVerified = in.readByte() != 0;
        medicineDiscountString = in.readString();
        pathlabDiscountString = in.readString();
        isPathlab = in.readByte() != 0;
        isMedicine = in.readByte() != 0;
        customerCareNumber = in.readString();
        minPathlabDiscount = in.readString();
        isSelected = in.readByte() != 0;
        isEcommerce = in.readByte() != 0;
        minMedicineDiscount = in.readString();
        minEcommerceDiscount = in.readInt();
        isPopular = in.readInt();
        isDoctorConsultation = in.readByte() != 0;
        stateName = in.readString();
        stateID = in.readString();
        isCourierCity = in.readInt();
        ecommerceDiscountString = in.readString();
    }

    /**
     * The name alone is the string form, and equals and hashCode both build on it.
     */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or a null name gives false; otherwise any object whose toString matches
        // is equal, so a String "Pune" counts as equal to a city named "Pune".
        if (obj == null || toString() == null) {
            return false;
        }
        return toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        // Hashes the name, or 0 when it is null, so cities that are equal by name share a hash.
        return toString() == null ? 0 : toString().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is the contract the Parcel constructor relies on; booleans go out as byte 1 or 0
     * and the int fields as ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isVerified ? 1 : 0));
        dest.writeString(medicineDiscountString);
        dest.writeString(pathlabDiscountString);
        dest.writeByte((byte) (isPathlab ? 1 : 0));
        dest.writeByte((byte) (isMedicine ? 1 : 0));
        dest.writeString(customerCareNumber);
        dest.writeString(minPathlabDiscount);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isEcommerce ? 1 : 0));
        dest.writeString(minMedicineDiscount);
        dest.writeInt(minEcommerceDiscount);
        dest.writeInt(isPopular);
        dest.writeByte((byte) (isDoctorConsultation ? 1 : 0));
        dest.writeString(stateName);
        dest.writeString(stateID);
        dest.writeInt(isCourierCity);
        dest.writeString(ecommerceDiscountString);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMedicineDiscountString() {
        return medicineDiscountString;
    }

    public void setMedicineDiscountString(String medicineDiscountString) {
        this.medicineDiscountString = medicineDiscountString;
    }

    public String getPathlabDiscountString() {
        return pathlabDiscountString;
    }

    public void setPathlabDiscountString(String pathlabDiscountString) {
        this.pathlabDiscountString = pathlabDiscountString;
    }

    public String getEcommerceDiscountString() {
        return ecommerceDiscountString;
    }

    public void setEcommerceDiscountString(String ecommerceDiscountString) {
        this.ecommerceDiscountString = ecommerceDiscountString;
    }

    public boolean isMedicine() {
        return isMedicine;
    }

    public void setMedicine(boolean medicine) {
        isMedicine = medicine;
    }

    public boolean isPathlab() {
        return isPathlab;
    }

    public void setPathlab(boolean pathlab) {
        isPathlab = pathlab;
    }

    public boolean isEcommerce() {
        return isEcommerce;
    }

    public void setEcommerce(boolean ecommerce) {
        isEcommerce = ecommerce;
    }

    public boolean isDoctorConsultation() {
        return isDoctorConsultation;
    }

    public void setDoctorConsultation(boolean doctorConsultation) {
        this.isDoctorConsultation = doctorConsultation;
    }

    public String getCustomerCareNumber() {
        return customerCareNumber;
    }

    public void setCustomerCareNumber(String customerCareNumber) {
        this.customerCareNumber = customerCareNumber;
    }

    @Deprecated
    public String getMinMedicineDiscount() {
        return minMedicineDiscount;
    }

    @Deprecated
    public void setMinMedicineDiscount(String minMedicineDiscount) {
        this.minMedicineDiscount = minMedicineDiscount;
    }

    @Deprecated
    public String getMinPathlabDiscount() {
        return minPathlabDiscount;
    }

    @Deprecated
    public void setMinPathlabDiscount(String minPathlabDiscount) {
        this.minPathlabDiscount = minPathlabDiscount;
    }

    @Deprecated
    public int getMinEcommerceDiscount() {
        return minEcommerceDiscount;
    }

    @Deprecated
    public void setMinEcommerceDiscount(int minEcommerceDiscount) {
        this.minEcommerceDiscount = minEcommerceDiscount;
    }

    public int getIsPopular() {
        return isPopular;
    }

    public void setIsPopular(int isPopular) {
        this.isPopular = isPopular;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    /**
     * True only for a non-empty string that parses to a float above zero: "10.5" gives true, "0"
     * gives false, null or "" stop at TextUtils.isEmpty, and "abc" throws NumberFormatException,
     * which is caught and gives false.
     */
    public boolean isValidDiscount(String discount) {
        try {
            return !TextUtils.isEmpty(discount) && Float.parseFloat(discount) > 0.0f;
        } catch (Exception e) {
            return false;
        }

    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateID() {
        return stateID;
    }

    public void setStateID(String stateID) {
        this.stateID = stateID;
    }

    public int getIsCourierCity() {
        return isCourierCity;
    }

    public void setIsCourierCity(int isCourierCity) {
        this.isCourierCity = isCourierCity;
    }

    /**
     * No compare field is supplied, and compareTo below returns 0 for every pair, so any ordering
     * based on compareTo treats all cities as equal.
     */
    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int compareTo(CitiesModel t) {
        return 0;
    }
}
