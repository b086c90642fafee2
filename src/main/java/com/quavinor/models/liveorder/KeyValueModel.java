/*
 * Holds a label and a placeholder list for order display, accepting each under two field names and
 * resolving them in the getters. All four fields are final and are parcelled in declaration order
 * by writeToParcel and the Parcel constructor.
 */
package com.quavinor.models.liveorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KeyValueModel implements Parcelable {

    private final String label;
    private final String text;
    private final List<String> placeholder;
    private final List<String> placeholders;

    /**
     * The only constructor, so in this code an instance exists only by reading a Parcel. A string
     * list that was written as null is read back as null.
     */
    public KeyValueModel(Parcel in) {
        label = in.readString();
        text = in.readString();
        placeholder = in.createStringArrayList();
        placeholders = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(text);
        dest.writeStringList(placeholder);
        dest.writeStringList(placeholders);
    }

    public static final Parcelable.Creator<KeyValueModel> CREATOR = new Parcelable.Creator<KeyValueModel>() {
        @Override
        public KeyValueModel createFromParcel(Parcel in) {
            return new KeyValueModel(in);
        }

        @Override
        public KeyValueModel[] newArray(int size) {
            return new KeyValueModel[size];
        }
    };

    public String getLabel() {
        // Returns text only when label is null. For example, label null and text "Paid" gives
        // "Paid". If both are null, the result is null.
        return label != null ? label : text;
    }

    public List<String> getPlaceholder() {
        // The same fallback applies to the lists. An empty placeholder list is returned as it is,
        // because only null triggers the fallback.
        return placeholder != null ? placeholder : placeholders;
    }
}
