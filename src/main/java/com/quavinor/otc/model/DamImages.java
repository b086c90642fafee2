package com.quavinor.otc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of a product on the image server (DAM). Sizing parameters are appended to url when
 * the image is requested. Parcel order is url.
 */
public class DamImages implements Parcelable {

    public static final Parcelable.Creator<DamImages> CREATOR = new Parcelable.Creator<DamImages>() {
        @Override
        public DamImages createFromParcel(Parcel source) {
            return new DamImages(source);
        }

        @Override
        public DamImages[] newArray(int size) {
            return new DamImages[size];
        }
    };
    private String url;

    public DamImages() {
    }

    protected DamImages(Parcel in) {
        this.url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }
}
