/*
 * Holds a substitution count and a group id as plain ints, and parcels them as two ints, count
 * first and then groupId.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductSubstitutionAttributes implements Parcelable {

    private int count;
    private int groupId;

    /**
     * Leaves both values at 0.
     */
    public ProductSubstitutionAttributes() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.count);
        parcel.writeInt(this.groupId);
    }

    /**
     * Reads count before groupId, in the same order as writeToParcel; reversing either side would
     * swap the two values after a round trip.
     */
    public ProductSubstitutionAttributes(Parcel in) {
        this.count = in.readInt();
        this.groupId = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ProductSubstitutionAttributes> CREATOR = new Parcelable.Creator<ProductSubstitutionAttributes>() {
        @Override
        public ProductSubstitutionAttributes createFromParcel(Parcel source) {
            return new ProductSubstitutionAttributes(source);
        }

        @Override
        public ProductSubstitutionAttributes[] newArray(int size) {
            return new ProductSubstitutionAttributes[size];
        }
    };
}
