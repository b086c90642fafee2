/*
 * Carries a medicine's monthly dosage details between screens as a Parcelable. The Parcel
 * constructor and writeToParcel move the six fields in one fixed order, and CREATOR rebuilds
 * instances from that order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * How a medicine is taken, to offer quantities by month: the monthly dosage and pack quantity as
 * text, the most months offered, and the pack form and tag to label them with.
 */
public class DosageInfo implements Parcelable {

    private String monthlyDosage;
    /**
     * Boxed so that a missing value stays null instead of becoming 0; the parcel code keeps that
     * null by using writeValue.
     */
    private Integer maxMonths;
    private String packQuantityValue;
    private String packQuantityTag;
    private String packformName;
    private String subtitle;

    public String getMonthlyDosage() {
        return monthlyDosage;
    }

    public Integer getMaxMonths() {
        return maxMonths;
    }

    public String getPackQuantityValue() {
        return packQuantityValue;
    }

    public String getPackQuantityTag() {
        return packQuantityTag;
    }

    public String getPackformName() {
        return packformName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected DosageInfo(Parcel in) {
        // Each read must match the write at the same position in writeToParcel; adding a field on
        // one side only would shift every later field.
        monthlyDosage = in.readString();
        // readValue returns the boxed Integer, or null, exactly as writeValue stored it, so a
        // missing maxMonths comes back null rather than 0.
        maxMonths = (Integer) in.readValue(Integer.class.getClassLoader());
        packQuantityValue = in.readString();
        packQuantityTag = in.readString();
        packformName = in.readString();
        subtitle = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(monthlyDosage);
        dest.writeValue(maxMonths);
        dest.writeString(packQuantityValue);
        dest.writeString(packQuantityTag);
        dest.writeString(packformName);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DosageInfo> CREATOR = new Creator<DosageInfo>() {
        @Override
        public DosageInfo createFromParcel(Parcel in) {
            return new DosageInfo(in);
        }

        @Override
        public DosageInfo[] newArray(int size) {
            return new DosageInfo[size];
        }
    };
}
