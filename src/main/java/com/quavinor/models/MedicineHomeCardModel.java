/*
 * Represents one medicine of a past order, with its name and quantity, filled by Gson and passed
 * between screens as a Parcelable. The name can arrive under "name" or under "medicineName", so
 * both fields are kept and each has its own getter. Parcel reading mirrors writeToParcel's order:
 * name, quantity, medicineName.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A medicine of a past order, as listed for reordering.
 */
public class MedicineHomeCardModel implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Integer rather than int, so an absent quantity stays null instead of becoming 0.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /** The medicine's name where the order card sends it under this key instead of "name". */
    @SerializedName("medicineName")
    @Expose
    private String medicineName;

    public MedicineHomeCardModel() {
    }

    protected MedicineHomeCardModel(Parcel in) {
        name = in.readString();
        // readValue, paired with writeValue, keeps a null quantity null; readInt could not carry
        // that case.
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        medicineName = in.readString();
    }

    public static final Creator<MedicineHomeCardModel> CREATOR = new Creator<MedicineHomeCardModel>() {
        @Override
        public MedicineHomeCardModel createFromParcel(Parcel in) {
            return new MedicineHomeCardModel(in);
        }

        @Override
        public MedicineHomeCardModel[] newArray(int size) {
            return new MedicineHomeCardModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeValue(quantity);
        dest.writeString(medicineName);
    }
}
