/*
 * Holds one sort option, made of a key, a numeric direction, display text, a pre-selected value
 * and a default-option value, and moves it through a Parcel. Fields are written and read in the
 * same order, and isDefaultOption is final and set only from the Parcel, so the Parcel constructor
 * is the only way to build an instance.
 */
package com.quavinor.otc.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OtcSortData implements Parcelable {

    public static final Creator<OtcSortData> CREATOR = new Creator<OtcSortData>() {
        @Override
        public OtcSortData createFromParcel(Parcel in) {
            return new OtcSortData(in);
        }

        @Override
        public OtcSortData[] newArray(int size) {
            return new OtcSortData[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getDirection() {
        return direction;
    }

    public void setDirection(long direction) {
        this.direction = direction;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getIsPreSelected() {
        return isPreSelected;
    }

    public void setIsPreSelected(long isPreSelected) {
        this.isPreSelected = isPreSelected;
    }

    public int isDefaultOption() {
        return isDefaultOption;
    }

    private String key;
    private long direction;
    private String text;
    private long isPreSelected;
    private final int isDefaultOption;

    public OtcSortData(Parcel in) {

        key = in.readString();
        direction = in.readLong();
        text = in.readString();
        isPreSelected = in.readLong();
        // isDefaultOption is an int in the parcel while direction and isPreSelected are longs, so
        // each read must use readInt or readLong at the matching position.
        isDefaultOption=in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeLong(direction);
        dest.writeString(text);
        dest.writeLong(isPreSelected);
        dest.writeInt(isDefaultOption);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
