/*
 * Holds one billed line item (name, batch, expiry, pack size, quantity, unit price, total, maker
 * and category) so it can be passed between Android components as a Parcel. Every field is a plain
 * value set through its setter. Parcelling writes the nine fields in one fixed order and reads
 * them back in that order, so the Parcel constructor and writeToParcel must always be changed
 * together.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

public class BilledMedicineDetails extends BaseObservable implements Parcelable {
    private String medicineName;
    private String batchNumber;
    private String expiry;
    private int quantityPerPack;
    private int quantity;
    private int medicineMRP;
    /**
     * Stored on its own, apart from quantity and medicineMRP; nothing here derives it, so quantity
     * 2 at 50 yields 100 only if the caller sets 100.
     */
    private int totalAmount;
    private String manufacturer;
    private String category;

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public int getQuantityPerPack() {
        return quantityPerPack;
    }

    public void setQuantityPerPack(int quantityPerPack) {
        this.quantityPerPack = quantityPerPack;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getMedicineMRP() {
        return medicineMRP;
    }

    public void setMedicineMRP(int medicineMRP) {
        this.medicineMRP = medicineMRP;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Used by the Android runtime to rebuild instances; createFromParcel only delegates to the
     * Parcel constructor.
     */
    public static final Creator<BilledMedicineDetails> CREATOR = new Creator<BilledMedicineDetails>() {
        @Override
        public BilledMedicineDetails createFromParcel(Parcel in) {
            return new BilledMedicineDetails(in);
        }

        @Override
        public BilledMedicineDetails[] newArray(int size) {
            return new BilledMedicineDetails[size];
        }
    };

    /**
     * Reads three strings, four ints, then two strings, exactly as writeToParcel writes them;
     * moving one read shifts every later value into the wrong field.
     */
    public BilledMedicineDetails(Parcel in) {
        medicineName = in.readString();
        batchNumber = in.readString();
        expiry = in.readString();
        quantityPerPack = in.readInt();
        quantity = in.readInt();
        medicineMRP = in.readInt();
        totalAmount = in.readInt();
        manufacturer = in.readString();
        category = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so unset text fields come back as
        // null rather than empty.
        dest.writeString(medicineName);
        dest.writeString(batchNumber);
        dest.writeString(expiry);
        dest.writeInt(quantityPerPack);
        dest.writeInt(quantity);
        dest.writeInt(medicineMRP);
        dest.writeInt(totalAmount);
        dest.writeString(manufacturer);
        dest.writeString(category);
    }
}
