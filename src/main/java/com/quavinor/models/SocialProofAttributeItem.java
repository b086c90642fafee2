/*
 * Holds a product's social proof line, parsed from JSON and passed between components as a
 * Parcelable; type and label are written and read back in that order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A social proof line of a product, such as how many bought it; type 2 marks the one shown as the
 * product's label.
 */
public class SocialProofAttributeItem implements Parcelable {

    /**
     * A primitive, so a missing key yields 0, not the type 2 that marks the label.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("label")
    @Expose
    private String label;

    public SocialProofAttributeItem() {
    }

    protected SocialProofAttributeItem(Parcel in) {
        type = in.readInt();
        label = in.readString();
    }

    public static final Creator<SocialProofAttributeItem> CREATOR = new Creator<SocialProofAttributeItem>() {
        @Override
        public SocialProofAttributeItem createFromParcel(Parcel in) {
            return new SocialProofAttributeItem(in);
        }

        @Override
        public SocialProofAttributeItem[] newArray(int size) {
            return new SocialProofAttributeItem[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the read order of the Parcel constructor; a field added to one side must
        // be added to the other at the same place.
        dest.writeInt(type);
        dest.writeString(label);
    }
}
