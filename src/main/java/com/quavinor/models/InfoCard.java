/*
 * Holds an information sheet's header, text and button as read-only values and carries them
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must keep
 * the same field order, and CREATOR is what Android calls to rebuild an instance from those bytes.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Content of an information sheet: header, text and its button.
 */
public class InfoCard implements Parcelable {

    private String header;
    private String text;
    private CouponWarning.ButtonInfo buttonInfo;

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }

    public CouponWarning.ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected InfoCard(Parcel in) {
        header = in.readString();
        text = in.readString();
        // The button is read with its own class's loader so the nested Parcelable type can be
        // found; a null button written by writeParcelable reads back as null.
        buttonInfo = in.readParcelable(CouponWarning.ButtonInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeString(text);
        dest.writeParcelable(buttonInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InfoCard> CREATOR = new Creator<InfoCard>() {
        @Override
        public InfoCard createFromParcel(Parcel in) {
            return new InfoCard(in);
        }

        @Override
        public InfoCard[] newArray(int size) {
            return new InfoCard[size];
        }
    };
}
