package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Texts of the sheet shown when the chosen lab cannot take the tests: the warning and the labels
 * of its go to cart and missed call actions.
 */
public class DiagnosticLabUnavailableModel implements Parcelable {

    private String warningText;
    private String goToCartText;
    private String missedCallText;

    public String getWarningText() {
        return warningText;
    }

    public String getGoToCartText() {
        return goToCartText;
    }

    public String getMissedCallText() {
        return missedCallText;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected DiagnosticLabUnavailableModel(Parcel in) {
        warningText = in.readString();
        goToCartText = in.readString();
        missedCallText = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(warningText);
        dest.writeString(goToCartText);
        dest.writeString(missedCallText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DiagnosticLabUnavailableModel> CREATOR = new Creator<DiagnosticLabUnavailableModel>() {
        @Override
        public DiagnosticLabUnavailableModel createFromParcel(Parcel in) {
            return new DiagnosticLabUnavailableModel(in);
        }

        @Override
        public DiagnosticLabUnavailableModel[] newArray(int size) {
            return new DiagnosticLabUnavailableModel[size];
        }
    };
}
