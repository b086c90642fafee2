/*
 * Pairs an int type code with a display string and makes both Parcelable. type has a getter but no
 * setter, so on an instance made with the no-argument constructor it stays 0.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class StrikedOutEntity implements Parcelable {

    private int type;
    private String displayValue;

    public int getType() {
        return type;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public StrikedOutEntity() {

    }

    /**
     * Reads the int before the string, the order writeToParcel uses.
     */
    public StrikedOutEntity(Parcel in) {
        type = in.readInt();
        displayValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(displayValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StrikedOutEntity> CREATOR = new Creator<StrikedOutEntity>() {
        @Override
        public StrikedOutEntity createFromParcel(Parcel in) {
            return new StrikedOutEntity(in);
        }

        @Override
        public StrikedOutEntity[] newArray(int size) {
            return new StrikedOutEntity[size];
        }
    };

    /**
     * Only displayValue can be changed after construction.
     */
    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

}
