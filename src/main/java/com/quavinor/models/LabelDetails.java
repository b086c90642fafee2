package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Label shown on a product, such as a bestseller tag: the code (a number as text) picks its
 * colour, the name is its text.
 */
public class LabelDetails implements Parcelable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected LabelDetails(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LabelDetails> CREATOR = new Creator<LabelDetails>() {
        @Override
        public LabelDetails createFromParcel(Parcel in) {
            return new LabelDetails(in);
        }

        @Override
        public LabelDetails[] newArray(int size) {
            return new LabelDetails[size];
        }
    };
}
