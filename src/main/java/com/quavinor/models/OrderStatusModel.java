/*
 * Order status holding a message, a description, a level and a stage, carried between components
 * as a Parcelable. The no-arg constructor leaves both strings null and both ints at 0. Only level
 * has a setter, so within this class message, description and stage get values only from the
 * Parcel constructor.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderStatusModel implements Parcelable {
    private String message, description;
    private int level;
    /** How far the order has come, 0 (placed) to 4, for the home card's progress steps. */
    private int stage;

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Field order is message, level, description, stage, and it must match writeToParcel.
     */
    public OrderStatusModel(Parcel in) {
        message = in.readString();
        level = in.readInt();
        description = in.readString();
        stage = in.readInt();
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

    public OrderStatusModel() {

    }

    public int getLevel() {
        return level;
    }

    public int getStage() {
        return stage;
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

    /**
     * Writes in the order the Parcel constructor reads. Both ints are primitives, so neither needs
     * a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(level);
        dest.writeString(description);
        dest.writeInt(stage);
    }
}
