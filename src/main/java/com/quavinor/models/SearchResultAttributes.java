/*
 * Holds the prices, maker, pack, image and a nested MedicineStatusFlags for one search result, and
 * makes them Parcelable so that SearchResultItem can nest it. Prices and discount are floats, and
 * the prescription flag is kept as an int. writeToParcel and the Parcel constructor walk the same
 * nine fields in the same order: three floats, a string, an int, three strings, then the nested
 * Parcelable.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchResultAttributes implements Parcelable {

    private float mrp;
    private float discountPercent;
    private float salePrice;
    private String manufacturerName;
    /**
     * This is an int rather than a boolean and is parcelled with writeInt, so any value, not just
     * 0 or 1, comes back unchanged.
     */
    private int isRxRequired;
    private String packform;
    private String quantity;
    private String image;
    private MedicineStatusFlags medicineStatusFlags;

    /**
     * Leaves the numbers at 0 and the references at null, for code that fills the object through
     * setters.
     */
    public SearchResultAttributes() {

    }

    public SearchResultAttributes(Parcel in) {
        mrp = in.readFloat();
        discountPercent = in.readFloat();
        salePrice = in.readFloat();
        manufacturerName = in.readString();
        isRxRequired = in.readInt();
        packform = in.readString();
        quantity = in.readString();
        image = in.readString();
        // Uses the class loader of MedicineStatusFlags to rebuild the nested object; a null
        // written by writeParcelable reads back as null.
        medicineStatusFlags = in.readParcelable(MedicineStatusFlags.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mrp);
        dest.writeFloat(discountPercent);
        dest.writeFloat(salePrice);
        dest.writeString(manufacturerName);
        dest.writeInt(isRxRequired);
        dest.writeString(packform);
        dest.writeString(quantity);
        dest.writeString(image);
        // Must stay last to match the read order; the flags are passed on to the nested object's
        // own writeToParcel.
        dest.writeParcelable(medicineStatusFlags, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResultAttributes> CREATOR = new Creator<SearchResultAttributes>() {
        @Override
        public SearchResultAttributes createFromParcel(Parcel in) {
            return new SearchResultAttributes(in);
        }

        @Override
        public SearchResultAttributes[] newArray(int size) {
            // Returns an array of nulls that the Parcel code fills.
            return new SearchResultAttributes[size];
        }
    };

    public float getMrp() {
        return mrp;
    }

    public void setMrp(float mrp) {
        this.mrp = mrp;
    }

    public float getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(float discountPercent) {
        this.discountPercent = discountPercent;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public int getIsRxRequired() {
        return isRxRequired;
    }

    public void setIsRxRequired(int isRxRequired) {
        this.isRxRequired = isRxRequired;
    }

    public String getPackform() {
        return packform;
    }

    public void setPackform(String packform) {
        this.packform = packform;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public MedicineStatusFlags getMedicineStatusFlags() {
        return medicineStatusFlags;
    }

    public void setMedicineStatusFlags(MedicineStatusFlags medicineStatusFlags) {
        this.medicineStatusFlags = medicineStatusFlags;
    }
}
