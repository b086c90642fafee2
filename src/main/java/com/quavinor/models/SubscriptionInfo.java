/*
 * Holds the refill subscription being set up. Gson can fill it from JSON, every field has a setter
 * so code can change it, and the Parcelable code carries all six fields between components. The
 * Parcel constructor and writeToParcel must keep one order: startDate, intervalUnit,
 * intervalValue, intervalFixedDate, repeatRefillDate, howItWorks.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The refill subscription being set up: its start, its interval and how it works.
 */
public class SubscriptionInfo implements Parcelable {

    /**
     * Kept as the string the JSON gives; this class does no date parsing or checking.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("intervalUnit")
    @Expose
    private String intervalUnit;
    /**
     * Primitive, so a missing key or a new instance gives 0; the same holds for intervalFixedDate.
     */
    @SerializedName("intervalValue")
    @Expose
    private int intervalValue;
    @SerializedName("intervalFixedDate")
    @Expose
    private int intervalFixedDate;
    @SerializedName("repeatRefillDate")
    @Expose
    private String repeatRefillDate;
    @SerializedName("howItWorks")
    @Expose
    private String howItWorks;

    public SubscriptionInfo() {
    }

    /**
     * Reads back in the exact order writeToParcel wrote. Swapping two reads of the same type, such
     * as intervalValue and intervalFixedDate, would not fail but would silently exchange their
     * values.
     */
    protected SubscriptionInfo(Parcel in) {
        startDate = in.readString();
        intervalUnit = in.readString();
        intervalValue = in.readInt();
        intervalFixedDate = in.readInt();
        repeatRefillDate = in.readString();
        howItWorks = in.readString();
    }

    public static final Creator<SubscriptionInfo> CREATOR = new Creator<SubscriptionInfo>() {
        @Override
        public SubscriptionInfo createFromParcel(Parcel in) {
            return new SubscriptionInfo(in);
        }

        @Override
        public SubscriptionInfo[] newArray(int size) {
            return new SubscriptionInfo[size];
        }
    };

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getIntervalUnit() {
        return intervalUnit;
    }

    public void setIntervalUnit(String intervalUnit) {
        this.intervalUnit = intervalUnit;
    }

    public int getIntervalValue() {
        return intervalValue;
    }

    public void setIntervalValue(int intervalValue) {
        this.intervalValue = intervalValue;
    }

    public int getIntervalFixedDate() {
        return intervalFixedDate;
    }

    public void setIntervalFixedDate(int intervalFixedDate) {
        this.intervalFixedDate = intervalFixedDate;
    }

    public String getRepeatRefillDate() {
        return repeatRefillDate;
    }

    public void setRepeatRefillDate(String repeatRefillDate) {
        this.repeatRefillDate = repeatRefillDate;
    }

    public String getHowItWorks() {
        return howItWorks;
    }

    public void setHowItWorks(String howItWorks) {
        this.howItWorks = howItWorks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset string fields come back as null after the round trip.
        dest.writeString(startDate);
        dest.writeString(intervalUnit);
        dest.writeInt(intervalValue);
        dest.writeInt(intervalFixedDate);
        dest.writeString(repeatRefillDate);
        dest.writeString(howItWorks);
    }
}
