/*
 * Carries an icon line whose text and placeholder list come from JSON, and passes it between
 * components as a Parcelable; the two strings and the list are written and read in the same order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A line of text with an icon; its text may hold placeholders filled from placeholder.
 */
public class SubText implements Parcelable {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    /**
     * Null, not empty, when the key is absent; nothing in this class puts the placeholders into
     * text.
     */
    @SerializedName("placeholder")
    @Expose
    private List<String> placeholder;

    public SubText() {
    }

    protected SubText(Parcel in) {
        text = in.readString();
        iconUrl = in.readString();
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null, so null survives the round trip.
        placeholder = in.createStringArrayList();
    }

    public static final Creator<SubText> CREATOR = new Creator<SubText>() {
        @Override
        public SubText createFromParcel(Parcel in) {
            return new SubText(in);
        }

        @Override
        public SubText[] newArray(int size) {
            return new SubText[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getPlaceholder() {
        return placeholder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(iconUrl);
        dest.writeStringList(placeholder);
    }
}
