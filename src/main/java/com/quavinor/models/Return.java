/*
 * Holds a button label, an int type code and a display message, and makes them Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order: button string, then type
 * int, then message string. CREATOR rebuilds an instance by calling that constructor.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Return implements Parcelable {

    /**
     * These name the int codes 0 to 4; nothing in this class checks that returnType holds one of
     * them.
     */
    public static final int OLD_RETURN_FLOW = 0;
    public static final int NEW_RETURN_FLOW = 1;
    public static final int NEW_ACTIVE_RETURN_FLOW = 2;
    public static final int NEW_PAST_RETURN_FLOW = 3;
    public static final int CANNOT_RETURN = 4;

    /**
     * The Parcel constructor replaces this empty-string default with whatever string was written,
     * and that string can be null.
     */
    private String returnButton = "";
    private int returnType;
    private String returnDisplayMessage;

    public Return(Parcel in) {
        returnButton = in.readString();
        returnType = in.readInt();
        returnDisplayMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnButton);
        dest.writeInt(returnType);
        dest.writeString(returnDisplayMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Return> CREATOR = new Creator<Return>() {
        @Override
        public Return createFromParcel(Parcel in) {
            return new Return(in);
        }

        @Override
        public Return[] newArray(int size) {
            return new Return[size];
        }
    };

    public String getReturnButton() {
        return returnButton;
    }

    public void setReturnButton(String returnButton) {
        this.returnButton = returnButton;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public String getReturnDisplayMessage() {
        return returnDisplayMessage;
    }

    public void setReturnDisplayMessage(String returnDisplayMessage) {
        this.returnDisplayMessage = returnDisplayMessage;
    }
}
