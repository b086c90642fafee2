/*
 * Parcelable warning made of a display text and a nested InfoCard, with a ButtonInfo type that
 * parcels a single label. writeToParcel writes the text and then the card, and the Parcel
 * constructor reads them back in that order, so the two must change together.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Warning that a coupon does not apply to a cart item; infoCard is what the warning sheet shows.
 */
public class CouponWarning implements Parcelable {

    private String displayText;
    private InfoCard infoCard;

    public String getDisplayText() {
        return displayText;
    }

    public InfoCard getInfoCard() {
        return infoCard;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected CouponWarning(Parcel in) {
        displayText = in.readString();
        // InfoCard's class loader lets the Parcel find the InfoCard CREATOR; a null infoCard
        // written by writeParcelable comes back as null.
        infoCard = in.readParcelable(InfoCard.class.getClassLoader());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(displayText);
        // The caller's flags are passed on, so the nested card is written under the same
        // conditions as this object.
        dest.writeParcelable(infoCard, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponWarning> CREATOR = new Creator<CouponWarning>() {
        @Override
        public CouponWarning createFromParcel(Parcel in) {
            return new CouponWarning(in);
        }

        @Override
        public CouponWarning[] newArray(int size) {
            return new CouponWarning[size];
        }
    };

    /**
     * Button of the warning sheet with its label.
     */
    public static class ButtonInfo implements Parcelable {
        private String text;

        public String getText() {
            return text;
        }

        protected ButtonInfo(Parcel in) {
            text = in.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR of the nested type; Android looks it up by name on ButtonInfo, separately from
         * the outer class's CREATOR.
         */
        public static final Creator<ButtonInfo> CREATOR = new Creator<ButtonInfo>() {
            @Override
            public ButtonInfo createFromParcel(Parcel in) {
                return new ButtonInfo(in);
            }

            @Override
            public ButtonInfo[] newArray(int size) {
                return new ButtonInfo[size];
            }
        };
    }
}
