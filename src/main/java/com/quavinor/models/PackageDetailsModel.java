package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A health check-up package of a lab: its name, prices and the tests it holds.
 */
public class PackageDetailsModel implements Parcelable {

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

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("mrp")
    private float mrp;

    @SerializedName("ourPrice")
    private float ourPrice;

    /**
     * Starts empty, so a package without "diagTests" lists no tests rather than null.
     */
    @SerializedName("diagTests")
    private List<TestListModel.Item> diagTests = new ArrayList<>();

    /**
     * Whether the user picked the package in the list; kept on the device only.
     */
    private boolean packageSelected;

    public PackageDetailsModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PackageDetailsModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        mrp = in.readFloat();
        ourPrice = in.readFloat();
        diagTests = in.createTypedArrayList(TestListModel.Item.CREATOR);
        packageSelected = in.readByte() != 0;
    }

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

    public void setOurPrice(float ourPrice) {
        this.ourPrice = ourPrice;
    }

    public List<TestListModel.Item> getDiagTests() {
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
