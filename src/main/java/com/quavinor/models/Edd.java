/*
 * Holds one delivery estimate and passes it between screens as a Parcelable. Its one mutable value
 * is isSelected, changed through setSelected. writeToParcel and the Parcel constructor copy all
 * twelve fields in the same order, and CREATOR rebuilds the object from that stream.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Estimated delivery of an order or item: date and time, its type and label, the text and time
 * shown on items, and for priority delivery its extra charge, cashback and whether it is chosen.
 */
public class Edd implements Parcelable {

    private String eddDate;
    private String eddTime;
    /**
     * A primitive, so it reads 0 when never set; it is parcelled with writeInt and readInt, unlike
     * the boxed daysToDeliver.
     */
    private int eddType;
    private String eddDisplayLabel;
    private String label;
    private String imageUrl;
    private String text;
    private String time;
    /**
     * Boxed so that a missing estimate stays null; it goes through writeValue and readValue, which
     * keep that null.
     */
    private Integer daysToDeliver;
    private String priorityDeltaCharge;
    private String priorityCashbackValue;
    /**
     * The only field with a setter, so it is the one value callers change after creation; it is
     * parcelled too, so a copy keeps the choice.
     */
    private boolean isSelected;

    /**
     * Lets callers build an instance with every field null, 0 or false before any value is set.
     */
    public Edd() {
    }

    public String getEddDate() {
        return eddDate;
    }

    public String getEddTime() {
        return eddTime;
    }

    public int getEddType() {
        return eddType;
    }

    public String getEddDisplayLabel() {
        return eddDisplayLabel;
    }

    public String getLabel() {
        return label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public Integer getDaysToDeliver() {
        return daysToDeliver;
    }

    public String getPriorityDeltaCharge() {
        return priorityDeltaCharge;
    }

    public String getPriorityCashbackValue() {
        return priorityCashbackValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Edd(Parcel in) {
        eddDate = in.readString();
        eddTime = in.readString();
        eddType = in.readInt();
        eddDisplayLabel = in.readString();
        label = in.readString();
        imageUrl = in.readString();
        text = in.readString();
        time = in.readString();
        daysToDeliver = (Integer) in.readValue(Integer.class.getClassLoader());
        priorityDeltaCharge = in.readString();
        priorityCashbackValue = in.readString();
        // Booleans travel as one byte: true is written as 1, and any nonzero byte reads back as
        // true, so the write and the read of isSelected stay in step.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(eddDate);
        dest.writeString(eddTime);
        dest.writeInt(eddType);
        dest.writeString(eddDisplayLabel);
        dest.writeString(label);
        dest.writeString(imageUrl);
        dest.writeString(text);
        dest.writeString(time);
        dest.writeValue(daysToDeliver);
        dest.writeString(priorityDeltaCharge);
        dest.writeString(priorityCashbackValue);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Edd> CREATOR = new Creator<Edd>() {
        @Override
        public Edd createFromParcel(Parcel in) {
            return new Edd(in);
        }

        @Override
        public Edd[] newArray(int size) {
            return new Edd[size];
        }
    };
}
