/*
 * Gson builds each package from the packages response, and the app passes it between screens as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so a new field must go at the same place in both. ourPrice and packageSelected are the
 * only mutable fields; their setters change them after parsing.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A lab test package: its price before and after discount, its tests, and whether the user picked
 * it.
 */
public class PackageDetailsModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mrp")
    @Expose
    private float mrp;
    @SerializedName("ourPrice")
    @Expose
    private float ourPrice;
    /**
     * Null when the JSON has no diagTests. That null survives a parcel round trip, because
     * writeTypedList writes a null marker and createTypedArrayList returns null for it.
     */
    @SerializedName("diagTests")
    @Expose
    private ArrayList<TestListModel.Item> diagTests;
    @SerializedName("packageSelected")
    @Expose
    private boolean packageSelected;

    public PackageDetailsModel() {
    }

    protected PackageDetailsModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        mrp = in.readFloat();
        ourPrice = in.readFloat();
        diagTests = in.createTypedArrayList(TestListModel.Item.CREATOR);
        // The boolean travels as a byte, 1 for true and 0 for false, matching writeToParcel.
        packageSelected = in.readByte() != 0;
    }

    public static final Creator<PackageDetailsModel> CREATOR = new Creator<PackageDetailsModel>() {
        @Override
        public PackageDetailsModel createFromParcel(Parcel in) {
            return new PackageDetailsModel(in);
        }

        @Override
        public PackageDetailsModel[] newArray(int size) {
            return new PackageDetailsModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getMrp() {
        return mrp;
    }

    public float getOurPrice() {
        return ourPrice;
    }

    /**
     * Overwrites the parsed price; the new value is what later parcels carry.
     */
    public void setOurPrice(float ourPrice) {
        this.ourPrice = ourPrice;
    }

    public ArrayList<TestListModel.Item> getDiagTests() {
        return diagTests;
    }

    public boolean isPackageSelected() {
        return packageSelected;
    }

    public void setPackageSelected(boolean packageSelected) {
        this.packageSelected = packageSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeFloat(mrp);
        dest.writeFloat(ourPrice);
        dest.writeTypedList(diagTests);
        dest.writeByte((byte) (packageSelected ? 1 : 0));
    }
}
