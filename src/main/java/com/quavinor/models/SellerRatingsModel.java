/*
 * Carries a seller's average rating and rating count, filled by Gson from JSON and passed between
 * Android components as a Parcelable; writeToParcel and the Parcel constructor move the two fields
 * in the same order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A seller's ratings: the average and how many ratings it is made of.
 */
public class SellerRatingsModel implements Parcelable {

    /**
     * Boxed so an absent value stays null; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("averageRating")
    @Expose
    private Double averageRating;
    @SerializedName("totalRatingsCount")
    @Expose
    private Integer totalRatingsCount;

    public SellerRatingsModel() {
    }

    protected SellerRatingsModel(Parcel in) {
        // writeValue and readValue record a type tag, so a null Double or Integer comes back null;
        // this read order must match writeToParcel.
        averageRating = (Double) in.readValue(Double.class.getClassLoader());
        totalRatingsCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<SellerRatingsModel> CREATOR = new Creator<SellerRatingsModel>() {
        @Override
        public SellerRatingsModel createFromParcel(Parcel in) {
            return new SellerRatingsModel(in);
        }

        @Override
        public SellerRatingsModel[] newArray(int size) {
            return new SellerRatingsModel[size];
        }
    };

    public Double getAverageRating() {
        return averageRating;
    }

    public Integer getTotalRatingsCount() {
        return totalRatingsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(averageRating);
        dest.writeValue(totalRatingsCount);
    }
}
