/*
 * A collection slot that Gson parses and that can also pass between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with
 * matching types, because a Parcel is read back strictly in sequence. selected travels in the
 * parcel too, so a slot handed on keeps the user's pick.
 */
package com.quavinor.diagnostics.model.slots;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A collection slot: its date (yyyy-MM-dd), start and end time (HH:mm:ss) and how many bookings
 * it can still take. selected is the user's pick on the slots screen and is not sent.
 */
public class SlotsItem implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("available_capacity")
    @Expose
    private int availableCapacity;
    /**
     * Has no Gson annotations, so it moves only through the parcel.
     */
    private boolean selected;

    /**
     * A public no-argument constructor lets Gson and other code create empty slots.
     */
    public SlotsItem() {
    }

    protected SlotsItem(Parcel in) {
        id = in.readString();
        date = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        availableCapacity = in.readInt();
        // The boolean travels as one byte; any non-zero byte reads back as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<SlotsItem> CREATOR = new Creator<SlotsItem>() {
        @Override
        public SlotsItem createFromParcel(Parcel in) {
            return new SlotsItem(in);
        }

        @Override
        public SlotsItem[] newArray(int size) {
            return new SlotsItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(date);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(availableCapacity);
        // Writes 1 for true and 0 for false, matching the read in the Parcel constructor.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so there are no special contents to
        // flag.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getAvailableCapacity() {
        return availableCapacity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
