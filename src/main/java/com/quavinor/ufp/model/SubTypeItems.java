/*
 * Holds one option of a payment mode and carries it across screens as a Parcel. The Parcel
 * constructor and writeToParcel move all fourteen fields in one fixed order, screen state
 * included. CREATOR is the hook Android calls to rebuild items, singly or as arrays, and MetaData
 * rides inside as its own Parcelable. equals and hashCode use the same four fields, so items can
 * be matched in lists and hash-based collections whatever their selection, rank or typed VPA.
 */
package com.quavinor.ufp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One option of a payment mode: a bank, a wallet or a UPI app (or the VPA the user types). The
 * option list travels to the list screen as a Parcelable ("payment_mode_list"). selected, error,
 * rank, custVpa and viewAllOption are screen state, not part of the server's answer.
 */
public class SubTypeItems implements Parcelable {

    private int paymentTypeId;
    private int paymentSubTypeId;
    private String displayName;
    private String image;
    private String offerText;
    private String subText;
    private String methodSectionName;
    private boolean isUpiVpa;
    private MetaData metaData;

    private String custVpa;
    private boolean selected;
    private boolean error;
    private int rank;
    private boolean viewAllOption;

    public SubTypeItems() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; moving or adding a field on one side
     * only shifts every later read onto the wrong value. Each boolean comes back from one byte,
     * and any non-zero byte reads as true.
     */
    protected SubTypeItems(Parcel in) {
        paymentTypeId = in.readInt();
        paymentSubTypeId = in.readInt();
        displayName = in.readString();
        image = in.readString();
        offerText = in.readString();
        subText = in.readString();
        methodSectionName = in.readString();
        isUpiVpa = in.readByte() != 0;
        // Read with MetaData's own class loader; a null metaData written by writeParcelable comes
        // back as null.
        metaData = in.readParcelable(MetaData.class.getClassLoader());
        // The screen-state fields travel too, so the receiving screen gets each item's typed VPA,
        // selection, error, rank and view-all flag as they were.
        custVpa = in.readString();
        selected = in.readByte() != 0;
        error = in.readByte() != 0;
        rank = in.readInt();
        viewAllOption = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paymentTypeId);
        dest.writeInt(paymentSubTypeId);
        dest.writeString(displayName);
        dest.writeString(image);
        dest.writeString(offerText);
        dest.writeString(subText);
        dest.writeString(methodSectionName);
        dest.writeByte((byte) (isUpiVpa ? 1 : 0));
        dest.writeParcelable(metaData, flags);
        dest.writeString(custVpa);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (error ? 1 : 0));
        dest.writeInt(rank);
        dest.writeByte((byte) (viewAllOption ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Android finds this through the public static field named CREATOR; renaming it breaks
     * unparceling of the list.
     */
    public static final Creator<SubTypeItems> CREATOR = new Creator<SubTypeItems>() {
        @Override
        public SubTypeItems createFromParcel(Parcel in) {
            return new SubTypeItems(in);
        }

        @Override
        public SubTypeItems[] newArray(int size) {
            return new SubTypeItems[size];
        }
    };

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public int getPaymentSubTypeId() {
        return paymentSubTypeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImage() {
        return image;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getSubText() {
        return subText;
    }

    public String getMethodSectionName() {
        return methodSectionName;
    }

    public boolean isUpiVpa() {
        return isUpiVpa;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public String getCustVpa() {
        return custVpa;
    }

    public void setCustVpa(String custVpa) {
        this.custVpa = custVpa;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The VPA typed for this option failed validation.
     */
    public boolean isError() {
        return error;
    }

    /**
     * Returns the same field as isError.
     */
    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isViewAllOption() {
        return viewAllOption;
    }

    public void setViewAllOption(boolean viewAllOption) {
        this.viewAllOption = viewAllOption;
    }

    /**
     * Two items are the same option when type, subtype, name and the "view all" flag agree, so
     * the "view all" entry is added to a list only once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubTypeItems)) return false;
        SubTypeItems that = (SubTypeItems) o;
        // image, texts, metaData, custVpa, selected, error and rank play no part, so an item with
        // a VPA typed in still equals the same option fresh from the server. Example: two items of
        // type 3, subtype 7 and name "Pay" are equal unless exactly one is the view-all entry; a
        // null displayName on both sides also matches.
        return paymentTypeId == that.paymentTypeId && paymentSubTypeId == that.paymentSubTypeId
                && viewAllOption == that.viewAllOption && Objects.equals(displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal items share a hash; because
        // setDisplayName changes one of them, an item's name should not change while it sits in a
        // hash-based set or map.
        return Objects.hash(paymentTypeId, paymentSubTypeId, displayName, viewAllOption);
    }

    /**
     * What the gateway needs to start the option: the UPI app's package.
     */
    public static class MetaData implements Parcelable {
        private String appPackageName;

        protected MetaData(Parcel in) {
            appPackageName = in.readString();
        }

        public String getAppPackageName() {
            return appPackageName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appPackageName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MetaData> CREATOR = new Creator<MetaData>() {
            @Override
            public MetaData createFromParcel(Parcel in) {
                return new MetaData(in);
            }

            @Override
            public MetaData[] newArray(int size) {
                return new MetaData[size];
            }
        };
    }
}
