/*
 * Order status step holding a header, icon, description, completion and current-state flags, and a
 * timestamp. Its only constructor reads from a Parcel. After construction, only showInColapseMode
 * and showStatusLine can change. showStatusLine is a three-state Boolean packed into one parcel
 * byte, and isShowStatusLine treats the unset state as true.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderStatusMap implements Parcelable {
    private final String header, icon, description;
    private final boolean completed, currentState;
    private boolean showInColapseMode;
    private final String timeStamp;
    private Boolean showStatusLine;

    /**
     * Reads in the same order writeToParcel writes: header, completed, icon, description,
     * currentState, showInColapseMode, showStatusLine, timeStamp.
     */
    public OrderStatusMap(Parcel in) {
        header = in.readString();
        completed = in.readByte() != 0;
        icon = in.readString();
        description = in.readString();
        currentState = in.readByte() != 0;
        showInColapseMode = in.readByte() != 0;
        byte tmpShowStatusLine = in.readByte();
        // Byte 0 restores null and 1 restores true. Any other byte, including the 2 written for
        // false, restores false.
        showStatusLine = tmpShowStatusLine == 0 ? null : tmpShowStatusLine == 1;
        timeStamp = in.readString();
    }

    public static final Creator<OrderStatusMap> CREATOR = new Creator<OrderStatusMap>() {
        @Override
        public OrderStatusMap createFromParcel(Parcel in) {
            return new OrderStatusMap(in);
        }

        @Override
        public OrderStatusMap[] newArray(int size) {
            return new OrderStatusMap[size];
        }
    };

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getHeader() {
        return header;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCurrentState() {
        return currentState;
    }

    public boolean isShowInColapseMode() {
        return showInColapseMode;
    }

    public void setShowInColapseMode(boolean showInColapseMode) {
        this.showInColapseMode = showInColapseMode;
    }

    /**
     * A status line is shown unless showStatusLine was explicitly set to false, because null
     * counts as true.
     */
    public boolean isShowStatusLine() {
        return showStatusLine == null || showStatusLine;
    }

    public void setShowStatusLine(boolean showStatusLine) {
        this.showStatusLine = showStatusLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeString(icon);
        dest.writeString(description);
        dest.writeByte((byte) (currentState ? 1 : 0));
        dest.writeByte((byte) (showInColapseMode ? 1 : 0));
        // Packs three states into one byte: 0 for null, 1 for true, 2 for false. Reserving 0 for
        // null keeps an unset value distinct from false after the round trip.
        dest.writeByte((byte) (showStatusLine == null ? 0 : showStatusLine ? 1 : 2));
        dest.writeString(timeStamp);
    }
}
