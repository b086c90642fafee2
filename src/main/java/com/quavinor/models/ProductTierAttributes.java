/*
 * Holds a product tier type code and free text, and parcels them as an int followed by a string.
 * The ProductTier constants define codes 0 to 5. getAvailabilityStatusText turns codes 1 to 5 into
 * fixed English labels and otherwise returns the stored text.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductTierAttributes implements Parcelable {

    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Constant holder for the tier type codes that getAvailabilityStatusText compares against
     * type.
     */
    public static class ProductTier {
        public static final int PRODUCT_TIER_TYPE_DEFAULT = 0;
        public static final int PRODUCT_TIER_TYPE_NOT_FOR_SALE = 1;
        public static final int PRODUCT_TIER_TYPE_OUT_OF_STOCK = 2;
        public static final int PRODUCT_TIER_TYPE_NOT_SURE = 3;
        public static final int PRODUCT_TIER_TYPE_SHORT_SUPPLY = 4;
        public static final int PRODUCT_TIER_TYPE_IN_STOCK = 5;
    }


    public ProductTierAttributes() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeString(this.text);
    }

    /**
     * Reads type and then text, the order in which writeToParcel writes them.
     */
    public ProductTierAttributes(Parcel in) {
        this.type = in.readInt();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<ProductTierAttributes> CREATOR = new Parcelable.Creator<ProductTierAttributes>() {
        @Override
        public ProductTierAttributes createFromParcel(Parcel source) {
            return new ProductTierAttributes(source);
        }

        @Override
        public ProductTierAttributes[] newArray(int size) {
            return new ProductTierAttributes[size];
        }
    };

    /**
     * Codes 1 to 5 return a fixed label whatever the text holds; for example, type 4 gives "Short
     * Supply". Code 0 and any unknown code, such as 9, fall back to getText(), which may be null.
     */
    public String getAvailabilityStatusText() {
        switch (getType()) {
            case ProductTier.PRODUCT_TIER_TYPE_IN_STOCK:
                return "In Stock";
            case ProductTier.PRODUCT_TIER_TYPE_SHORT_SUPPLY:
                return "Short Supply";
            case ProductTier.PRODUCT_TIER_TYPE_NOT_SURE:
                return "Not Sure";
            case ProductTier.PRODUCT_TIER_TYPE_OUT_OF_STOCK:
                return "Out Of Stock ";

            case ProductTier.PRODUCT_TIER_TYPE_NOT_FOR_SALE:
                return "Not For Sale";

            case ProductTier.PRODUCT_TIER_TYPE_DEFAULT:
                return getText();

        }
        return getText();
    }

}
