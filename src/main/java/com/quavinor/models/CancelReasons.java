/*
 * Represents one selectable cancellation reason, filled either from JSON through Gson or by the
 * two-argument constructor, and parcelled between components. Two JSON shapes are merged:
 * cancelText or display_text supplies the label, and either free-text flag marks a reason that
 * takes typed comments. isChecked and comments hold the user's current selection.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

public class CancelReasons extends BaseResponse implements Parcelable {
    /**
     * Final, so only a constructor assigns it; no setter exists.
     */
    private final String id;
    private String cancelText;
    private String comments;
    private boolean isFreeText;
    private boolean isChecked;

    @SerializedName("display_text")
    private String displayText;
    /*Used for diagnostics*/
    @SerializedName("is_free_text")
    private boolean isFreeTextDiagnostics;

    public CancelReasons(Parcel in) {
        id = in.readString();
        cancelText = in.readString();
        comments = in.readString();
        isFreeText = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        displayText = in.readString();
        isFreeTextDiagnostics = in.readByte() != 0;
    }

    public static final Creator<CancelReasons> CREATOR = new Creator<CancelReasons>() {
        @Override
        public CancelReasons createFromParcel(Parcel in) {
            return new CancelReasons(in);
        }

        @Override
        public CancelReasons[] newArray(int size) {
            return new CancelReasons[size];
        }
    };

    public String getId() {
        return id;
    }

    public CancelReasons(String id, String cancelText) {
        this.id = id;
        this.cancelText = cancelText;
    }

    /**
     * Falls back to displayText only when cancelText is null; for example, a reason with
     * display_text "X" and no cancelText yields "X", while an empty cancelText is still returned
     * as is.
     */
    public String getCancelText() {
        if (cancelText != null) {
            return cancelText;
        } else {
            return displayText;
        }
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * True if either flag is set, so a reason flagged only through is_free_text behaves the same
     * to callers.
     */
    public boolean isFreeText() {
        return isFreeText || isFreeTextDiagnostics;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the same label as getCancelText, so any display that relies on toString shows
        // the reason text.
        return this.getCancelText();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 or 0, and read back with != 0, in this same
        // order.
        dest.writeString(id);
        dest.writeString(cancelText);
        dest.writeString(comments);
        dest.writeByte((byte) (isFreeText ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(displayText);
        dest.writeByte((byte) (isFreeTextDiagnostics ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
