/*
 * Holds four availability flags for a product and parcels each one as a byte, 1 for true and 0 for
 * false, in a fixed order that the Parcel constructor reads back. setNotifyMe links the notify-me
 * and notified flags, while setOnlyNotifyMe and setNotified each change a single flag.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductAvailabilityFlags implements Parcelable {

    private boolean isAvailable;
    private boolean showVariantsInBottomSheet;
    private boolean notifyMe;
    private boolean isNotified;


    /**
     * Sets notifyMe and forces isNotified to the opposite value: true gives notifyMe=true and
     * isNotified=false, and false gives notifyMe=false and isNotified=true.
     */
    public void setNotifyMe(boolean val) {
        setOnlyNotifyMe(val);
        isNotified = !val;
    }

    public void setOnlyNotifyMe(boolean val) {
        this.notifyMe = val;
    }

    public static final Creator<ProductAvailabilityFlags> CREATOR =
            new Creator<ProductAvailabilityFlags>() {
                public ProductAvailabilityFlags createFromParcel(Parcel source) {
                    return new ProductAvailabilityFlags(source);
                }

                public ProductAvailabilityFlags[] newArray(int size) {
                    return new ProductAvailabilityFlags[size];
                }
            };

    /**
     * Leaves every flag false.
     */
    public ProductAvailabilityFlags() {
    }

    public ProductAvailabilityFlags(Parcel in) {
        // Any nonzero byte reads as true. The four reads must stay in the write order below, or
        // the flags swap with each other.
        isAvailable = in.readByte() != 0;
        showVariantsInBottomSheet = in.readByte() != 0;
        notifyMe = in.readByte() != 0;
        isNotified = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isAvailable ? 1 : 0));
        dest.writeByte((byte) (showVariantsInBottomSheet ? 1 : 0));
        dest.writeByte((byte) (this.notifyMe ? 1 : 0));
        dest.writeByte((byte) (this.isNotified ? 1 : 0));
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public boolean isShowVariantsInBottomSheet() {
        return showVariantsInBottomSheet;
    }

    public void setShowVariantsInBottomSheet(boolean showVariantsInBottomSheet) {
        this.showVariantsInBottomSheet = showVariantsInBottomSheet;
    }


    public boolean isNotifyMe() {
        return notifyMe;
    }

    public boolean isNotified() {
        return isNotified;
    }

    public void setNotified(boolean notified) {
        this.isNotified = notified;
    }
}
