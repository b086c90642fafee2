/*
 * Parcelable description of one onboarding screen: an image URL and a background color string.
 * writeToParcel writes imageUrl then bgColor, and the private constructor reads them back in that
 * order, so the two must change together.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OnBoardingScreenData implements Parcelable {

    public static final Parcelable.Creator<OnBoardingScreenData> CREATOR = new Parcelable.Creator<OnBoardingScreenData>() {
        @Override
        public OnBoardingScreenData createFromParcel(Parcel source) {
            return new OnBoardingScreenData(source);
        }

        @Override
        public OnBoardingScreenData[] newArray(int size) {
            return new OnBoardingScreenData[size];
        }
    };

    private String bgColor;
    private String imageUrl;

    public String getBgColor() {
        return bgColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing bgColor first while the constructor still reads imageUrl first would swap the
        // two values on every round trip.
        dest.writeString(this.imageUrl);
        dest.writeString(this.bgColor);
    }

    /**
     * Private, so parceled instances are rebuilt only through CREATOR.
     */
    private OnBoardingScreenData(Parcel in) {
        this.imageUrl = in.readString();
        this.bgColor = in.readString();
    }
}
