package com.quavinor.neworderflow.neworderdetails.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The header of an order screen: what happens next (type is a TimeSlotEnum value: the delivery
 * date, a pharmacist's call or a doctor's call), with its title and subtitle.
 */
public class Headers implements Parcelable {

    private int type;
    private String title;
    private String subtitle;

    public Headers() {
    }

    protected Headers(Parcel in) {
        type = in.readInt();
        title = in.readString();
        subtitle = in.readString();
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Headers> CREATOR = new Creator<Headers>() {
        @Override
        public Headers createFromParcel(Parcel in) {
            return new Headers(in);
        }

        @Override
        public Headers[] newArray(int size) {
            return new Headers[size];
        }
    };
}
