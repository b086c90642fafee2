package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderStatusModel implements Parcelable {
    private String message, description;
    private int level;

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Field order is message, level, description, and it must match writeToParcel.
     */
    public OrderStatusModel(Parcel in) {
        message = in.readString();
        level = in.readInt();
        description = in.readString();
    }

    public static final Creator<OrderStatusModel> CREATOR = new Creator<OrderStatusModel>() {
        @Override
        public OrderStatusModel createFromParcel(Parcel in) {
            return new OrderStatusModel(in);
        }

        @Override
        public OrderStatusModel[] newArray(int size) {
            return new OrderStatusModel[size];
        }
    };

    /**
     * Leaves both strings null and level at 0 until they are set.
     */
    public OrderStatusModel() {

    }

    public int getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(level);
        dest.writeString(description);
    }
}
