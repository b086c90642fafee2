/*
 * Describes the card shown for an empty search. Its plain setters let a caller fill it in field by
 * field, and it moves between screens as a Parcelable. The Parcel constructor and writeToParcel
 * handle the seven strings in the same order: first the general title, subtitle and image, then
 * the four radiology values. CREATOR rebuilds an instance from that order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Card shown when a search finds nothing: title, subtitle and image, and for diagnostics the
 * radiology card with the form it opens.
 */
public class EmptySearchModel implements Parcelable {

    private String title;
    private String subtitle;
    private String imageUrl;
    private String radiologyTitle;
    private String radiologySubTitle;
    private String radiologyImageUrl;
    /**
     * The address of the form that the radiology card opens; it is separate from imageUrl and
     * radiologyImageUrl, which hold images.
     */
    private String radiologySearchFormUrl;

    /**
     * No-argument constructor for building the card and then filling it through the setters; every
     * field starts as null.
     */
    public EmptySearchModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRadiologyTitle() {
        return radiologyTitle;
    }

    public void setRadiologyTitle(String radiologyTitle) {
        this.radiologyTitle = radiologyTitle;
    }

    public String getRadiologySubTitle() {
        return radiologySubTitle;
    }

    public void setRadiologySubTitle(String radiologySubTitle) {
        this.radiologySubTitle = radiologySubTitle;
    }

    public String getRadiologyImageUrl() {
        return radiologyImageUrl;
    }

    public void setRadiologyImageUrl(String radiologyImageUrl) {
        this.radiologyImageUrl = radiologyImageUrl;
    }

    public String getRadiologySearchFormUrl() {
        return radiologySearchFormUrl;
    }

    public void setRadiologySearchFormUrl(String radiologySearchFormUrl) {
        this.radiologySearchFormUrl = radiologySearchFormUrl;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected EmptySearchModel(Parcel in) {
        // Reads the seven strings in the order writeToParcel wrote them; a null written by
        // writeString reads back as null, so unset fields stay unset across the parcel.
        title = in.readString();
        subtitle = in.readString();
        imageUrl = in.readString();
        radiologyTitle = in.readString();
        radiologySubTitle = in.readString();
        radiologyImageUrl = in.readString();
        radiologySearchFormUrl = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: moving or adding a field means
        // changing both places in the same way.
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(radiologyTitle);
        dest.writeString(radiologySubTitle);
        dest.writeString(radiologyImageUrl);
        dest.writeString(radiologySearchFormUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmptySearchModel> CREATOR = new Creator<EmptySearchModel>() {
        @Override
        public EmptySearchModel createFromParcel(Parcel in) {
            return new EmptySearchModel(in);
        }

        @Override
        public EmptySearchModel[] newArray(int size) {
            return new EmptySearchModel[size];
        }
    };
}
