package com.quavinor.neworderflow.neworderdetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * The answer of a reorder: whether the order's medicines went to the cart, the alert shown when
 * they did not, and in data the medicines that were swapped for others (out of stock, another
 * pack), which the cart shows once.
 */
public class ReorderModel extends BaseResponse<ReorderModel> {

    private boolean isReorderSuccessful;
    private String alertText;
    private Data data;

    public boolean isReorderSuccessful() {
        return isReorderSuccessful;
    }

    public String getAlertText() {
        return alertText;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Parcelable {
        private boolean isReorderSuccessful;
        private String cartReorderAlertText;
        private ArrayList<String> swappedMedicines;

        protected Data(Parcel in) {
            isReorderSuccessful = in.readByte() != 0;
            cartReorderAlertText = in.readString();
            swappedMedicines = in.createStringArrayList();
        }

        public boolean isReorderSuccessful() {
            return isReorderSuccessful;
        }

        public String getCartReorderAlertText() {
            return cartReorderAlertText;
        }

        public ArrayList<String> getSwappedMedicines() {
            return swappedMedicines;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isReorderSuccessful ? 1 : 0));
            dest.writeString(cartReorderAlertText);
            dest.writeStringList(swappedMedicines);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
