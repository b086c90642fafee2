/*
 * Carries two strings, data and time, as a BaseResponse subtype that can travel through a Parcel.
 * Both fields are final and are set only by the Parcel constructor, which reads them in the order
 * writeToParcel writes them.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

public class ReturnItemModel extends BaseResponse<ReturnItemModel> implements Parcelable {

    private final String data;
    private final String time;

    public String getData() {
        return data;
    }

    /**
     * Reads data, then time, matching writeToParcel.
     */
    public ReturnItemModel(Parcel in) {
        data = in.readString();
        time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeString(time);
    }

    public static final Creator<ReturnItemModel> CREATOR = new Creator<ReturnItemModel>() {
        @Override
        public ReturnItemModel createFromParcel(Parcel in) {
            return new ReturnItemModel(in);
        }

        @Override
        public ReturnItemModel[] newArray(int size) {
            return new ReturnItemModel[size];
        }
    };
}
