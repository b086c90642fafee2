/*
 * Holds a warning with a numeric type, text, sub-text and header text, and moves it through a
 * Parcel by writing and reading the four fields in the same order: type, text, subText,
 * headerText.
 */
package com.quavinor.otc.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Warning implements Parcelable {

    public static final Parcelable.Creator<Warning> CREATOR = new Parcelable.Creator<Warning>() {
        @Override
        public Warning createFromParcel(Parcel source) {
            return new Warning(source);
        }

        @Override
        public Warning[] newArray(int size) {
            return new Warning[size];
        }
    };
    private int type;
    private String text;
    private String subText;
    private String headerText;

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setHeaderText(String headerText) {

        this.headerText = headerText;
    }

    public String getSubText() {

        return subText;
    }

    public String getHeaderText() {

        return headerText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Leaves type at 0 and every text null until the setters are called.
     */
    public Warning() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(text);
        dest.writeString(subText);
        dest.writeString(headerText);
    }

    /**
     * Must read in the order writeToParcel writes; reordering either side shifts each string into
     * the wrong field.
     */
    public Warning(Parcel in) {
        type = in.readInt();
        text = in.readString();
        subText = in.readString();
        headerText = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
