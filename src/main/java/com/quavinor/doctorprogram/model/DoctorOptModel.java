/*
 * Response model whose payload holds popup content: a header, a description and the label for the
 * confirming button. Both the response and its payload implement Parcelable, so they can travel in
 * an Intent or Bundle. Android rebuilds them through each class's CREATOR, which hands the Parcel
 * to the matching constructor. The payload writes its three strings in a fixed order and reads
 * them back in that same order.
 */
package com.quavinor.doctorprogram.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

public class DoctorOptModel extends BaseResponse<DoctorOptModel> implements Parcelable {

    /**
     * Android calls this when unparcelling a DoctorOptModel, and also to allocate typed arrays for
     * parcelled lists.
     */
    public static final Creator<DoctorOptModel> CREATOR = new Creator<DoctorOptModel>() {
        @Override
        public DoctorOptModel createFromParcel(Parcel in) {
            return new DoctorOptModel(in);
        }

        @Override
        public DoctorOptModel[] newArray(int size) {
            return new DoctorOptModel[size];
        }
    };
    private PopupData data;

    public DoctorOptModel(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are embedded in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public PopupData getData() {
        return data;
    }

    /**
     * Static nested class, so it can be created and parcelled without an enclosing DoctorOptModel.
     */
    public static class PopupData implements Parcelable {
        public static final Creator<PopupData> CREATOR = new Creator<PopupData>() {
            @Override
            public PopupData createFromParcel(Parcel in) {
                return new PopupData(in);
            }

            @Override
            public PopupData[] newArray(int size) {
                return new PopupData[size];
            }
        };
        String header;
        String description;
        String successButtonText;

        /**
         * The reads must follow the write order in writeToParcel (header, description,
         * successButtonText), because a Parcel is read back sequentially. Swapping two lines would
         * silently put one string into another field.
         */
        public PopupData(Parcel parcel) {
            header = parcel.readString();
            description = parcel.readString();
            successButtonText = parcel.readString();
        }

        public String getDescription() {
            return description;
        }

        public String getHeader() {
            return header;
        }

        public String getSuccessButtonText() {
            return successButtonText;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setSuccessButtonText(String successButtonText) {
            this.successButtonText = successButtonText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order in step with the Parcel constructor above; adding a field means
            // appending it in both places at the same position.
            dest.writeString(header);
            dest.writeString(description);
            dest.writeString(successButtonText);
        }
    }
}
