/*
 * Response model listing onboarding screens with a variant id, in the JSON shape shown in the
 * comment inside the class. Data holds the screen list as OnBoardingScreenData entries plus the
 * variant id. The class also implements Parcelable, with a CREATOR that calls the private Parcel
 * constructor.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

public class OnBoardingScreensModel extends BaseResponse<OnBoardingScreensModel> implements Parcelable {

    /**
     * Rebuilds instances through the private Parcel constructor below.
     */
    public static final Parcelable.Creator<OnBoardingScreensModel> CREATOR = new Parcelable.Creator<OnBoardingScreensModel>() {
        @Override
        public OnBoardingScreensModel createFromParcel(Parcel source) {
            return new OnBoardingScreensModel(source);
        }

        @Override
        public OnBoardingScreensModel[] newArray(int size) {
            return new OnBoardingScreensModel[size];
        }
    };
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing from the Parcel, matching writeToParcel, which writes nothing.
     */
    private OnBoardingScreensModel(Parcel in) {
    }

    /*
    "data": {
        "onBoardingScreens": [
            {
                "imageUrl": "",
                "bgColor": ""
            },
            ...
        ],
        "variantId": ""
    }
     */

    public class Data {
        /**
         * Named onBoardingScreens to match the JSON key in the sketch above, while its accessors
         * use the name OnBoardingScreenData. With no SerializedName here, renaming the field
         * changes which JSON key fills it.
         */
        private ArrayList<OnBoardingScreenData> onBoardingScreens;
        private String variantId;

        public ArrayList<OnBoardingScreenData> getOnBoardingScreenData() {
            return onBoardingScreens;
        }

        public String getVariantId() {
            return variantId;
        }

        public void setOnBoardingScreenData(ArrayList<OnBoardingScreenData> onBoardingScreens) {
            this.onBoardingScreens = onBoardingScreens;
        }

        public void setVariantId(String variantId) {
            this.variantId = variantId;
        }
    }
}
