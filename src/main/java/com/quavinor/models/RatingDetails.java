/*
 * Holds a rating value and a count, and parcels them as a double followed by an int.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingDetails implements Parcelable {

    private Double value;
    private int count;

    /**
     * Reads the double, autoboxed into the Double field, and then the count, in the same order
     * writeToParcel uses.
     */
    public RatingDetails(Parcel in) {
        value = in.readDouble();
        count = in.readInt();
    }

    public static final Creator<RatingDetails> CREATOR = new Creator<RatingDetails>() {
        @Override
        public RatingDetails createFromParcel(Parcel in) {
            return new RatingDetails(in);
        }

        @Override
        public RatingDetails[] newArray(int size) {
            return new RatingDetails[size];
        }
    };

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeDouble takes a primitive, so value is unboxed here.
        dest.writeDouble(value);
        dest.writeInt(count);
    }
}
