/*
 * Holds one selectable sub-issue: Gson fills the id, the issue text and the selected flag, and
 * setSelected records the user's tick. The Parcelable code carries all three fields, so the tick
 * is kept when the object is passed between components.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sub-issue the user can tick when reporting a problem.
 */
public class SubIssue implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("issue")
    @Expose
    private String issue;
    /**
     * False when the reply omits the key.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public SubIssue() {
    }

    protected SubIssue(Parcel in) {
        id = in.readString();
        issue = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<SubIssue> CREATOR = new Creator<SubIssue>() {
        @Override
        public SubIssue createFromParcel(Parcel in) {
            return new SubIssue(in);
        }

        @Override
        public SubIssue[] newArray(int size) {
            return new SubIssue[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getIssue() {
        return issue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(issue);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
