/*
 * Gson parses the payment modes response into a list of PaymentOption, and the chosen option is
 * passed on as a Parcelable. Each option parcels id, name, description and its selected flag in
 * one fixed order, shared by writeToParcel and the Parcel constructor. The outer model is not
 * Parcelable; only single options travel.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * The payment modes the user can pick for an order.
 */
public class PaymentModeModel extends BaseResponse<PaymentModeModel> {

    @SerializedName("data")
    @Expose
    private List<PaymentOption> data;

    public List<PaymentOption> getData() {
        return data;
    }

    /**
     * A payment mode; selected marks the one the user picked. It goes to the review screen as an
     * intent extra.
     */
    public static class PaymentOption implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * False when the key is absent. setSelected changes it after parsing, and the new value is
         * what later parcels carry.
         */
        @SerializedName("selected")
        @Expose
        private boolean selected;

        public PaymentOption() {
        }

        protected PaymentOption(Parcel in) {
            id = in.readString();
            name = in.readString();
            description = in.readString();
            // A nonzero byte means selected, matching the 1 or 0 that writeToParcel writes.
            selected = in.readByte() != 0;
        }

        public static final Creator<PaymentOption> CREATOR = new Creator<PaymentOption>() {
            @Override
            public PaymentOption createFromParcel(Parcel in) {
                return new PaymentOption(in);
            }

            @Override
            public PaymentOption[] newArray(int size) {
                return new PaymentOption[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Nothing here clears the other options; keeping a single selection is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, name, description, selected must match the reads in the Parcel
            // constructor.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(description);
            dest.writeByte((byte) (selected ? 1 : 0));
        }
    }
}
