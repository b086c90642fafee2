/*
 * Holds a list of CancelReasons and carries it between Android components as a Parcelable. Only
 * the list is written to and read from the parcel, so any BaseResponse fields are lost on that
 * trip.
 */
package com.quavinor.neworderflow.neworderdetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.CancelReasons;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonResponse extends BaseResponse implements Parcelable {

    public List<CancelReasons> data = null;

    public CancelReasonResponse() {
    }

    public CancelReasonResponse(Parcel in) {
        // readList fills an existing list, so a fresh one must be made first. The parcel side
        // therefore never leaves data null, even when the writer's list was null.
        data = new ArrayList<>();
        in.readList(data, CancelReasons.class.getClassLoader());
    }

    public List<CancelReasons> getData() {
        return data;
    }

    public static final Creator<CancelReasonResponse> CREATOR = new Creator<CancelReasonResponse>() {
        @Override
        public CancelReasonResponse createFromParcel(Parcel in) {
            return new CancelReasonResponse(in);
        }

        @Override
        public CancelReasonResponse[] newArray(int size) {
            return new CancelReasonResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(data);
    }
}
