/*
 * Groups the two types behind the doctor consultation prompt; the outer class has no members of
 * its own. PopupData is what a screen receives. It holds two BasePopupDetails, one for the prompt
 * and one for the dialog shown on dismissal, plus the order id. Both nested types are filled by
 * Gson from JSON and implement Parcelable so they can be passed between screens, and each writes
 * and reads its fields in one fixed order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The doctor consultation prompt.
 */
public class PopupDetails {

    /**
     * The prompt's texts, and the texts of the dialog shown when the user turns it down.
     */
    public static class PopupData implements Parcelable {

        @SerializedName("basePopupDetails")
        @Expose
        private BasePopupDetails basePopupDetails;
        @SerializedName("dismissPopupDetails")
        @Expose
        private BasePopupDetails dismissPopupDetails;
        @SerializedName("orderId")
        @Expose
        private String orderId;

        /**
         * Empty constructor, used by Gson and when building the object in code.
         */
        public PopupData() {
        }

        protected PopupData(Parcel in) {
            // Both text sets are read with BasePopupDetails' class loader, in the order
            // writeToParcel wrote them; swapping these two reads would swap the prompt and the
            // dismissal dialog.
            basePopupDetails = in.readParcelable(BasePopupDetails.class.getClassLoader());
            dismissPopupDetails = in.readParcelable(BasePopupDetails.class.getClassLoader());
            orderId = in.readString();
        }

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

        public BasePopupDetails getBasePopupDetails() {
            return basePopupDetails;
        }

        public BasePopupDetails getDismissPopupDetails() {
            return dismissPopupDetails;
        }

        public String getOrderId() {
            return orderId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeParcelable stores each nested object's class name before its fields, so a null one
         * is written as a null marker and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(basePopupDetails, flags);
            dest.writeParcelable(dismissPopupDetails, flags);
            dest.writeString(orderId);
        }
    }

    /**
     * The four texts of one dialog: a header, a body, and the labels of its accept and dismiss
     * buttons.
     */
    public static class BasePopupDetails implements Parcelable {

        @SerializedName("header")
        @Expose
        private String header;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("successButtonText")
        @Expose
        private String successButtonText;
        @SerializedName("dismissButtonText")
        @Expose
        private String dismissButtonText;

        public BasePopupDetails() {
        }

        /**
         * Reads the four strings back in the order writeToParcel writes them.
         */
        protected BasePopupDetails(Parcel in) {
            header = in.readString();
            description = in.readString();
            successButtonText = in.readString();
            dismissButtonText = in.readString();
        }

        public static final Creator<BasePopupDetails> CREATOR = new Creator<BasePopupDetails>() {
            @Override
            public BasePopupDetails createFromParcel(Parcel in) {
                return new BasePopupDetails(in);
            }

            @Override
            public BasePopupDetails[] newArray(int size) {
                return new BasePopupDetails[size];
            }
        };

        public String getHeader() {
            return header;
        }

        public String getDescription() {
            return description;
        }

        public String getSuccessButtonText() {
            return successButtonText;
        }

        public String getDismissButtonText() {
            return dismissButtonText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(header);
            dest.writeString(description);
            dest.writeString(successButtonText);
            dest.writeString(dismissButtonText);
        }
    }
}
