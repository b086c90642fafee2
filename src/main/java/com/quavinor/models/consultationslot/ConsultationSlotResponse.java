/*
 * Carries one consultation slot Data object through an Android Parcel, as a BaseResponse subclass.
 * writeValue tags the value with its kind before writing it, and readValue uses that tag and the
 * Data class loader to rebuild it. A null data field comes back null.
 */
package com.quavinor.models.consultationslot;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

public class ConsultationSlotResponse extends BaseResponse implements Parcelable {

    /**
     * Public as well as exposed through getData, so callers can also assign it directly.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public ConsultationSlotResponse(Parcel in) {
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    /**
     * Leaves data null until a caller assigns it.
     */
    public ConsultationSlotResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public static final Parcelable.Creator<ConsultationSlotResponse> CREATOR = new Parcelable.Creator<ConsultationSlotResponse>() {
        @Override
        public ConsultationSlotResponse createFromParcel(Parcel in) {
            return new ConsultationSlotResponse(in);
        }

        @Override
        public ConsultationSlotResponse[] newArray(int size) {
            return new ConsultationSlotResponse[size];
        }
    };
}
