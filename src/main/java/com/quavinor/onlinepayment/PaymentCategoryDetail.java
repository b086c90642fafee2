/*
 * Holds a payment gateway so it can be passed between screens in a Parcel, with its checkout
 * settings in the nested Params. Both classes write their fields in writeToParcel and read them
 * back in the Parcel constructor that CREATOR calls. The read order must therefore match the write
 * order field by field. There are no setters: fields are filled only from a parcel and read
 * through getters.
 */
package com.quavinor.onlinepayment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment gateway of the older payment screen: its id, its name and what its checkout shows
 * (merchant name, description, currency, theme colour).
 */
public class PaymentCategoryDetail implements Parcelable {

    private String id;
    private String name;
    private String slug;
    /**
     * This is a nested Parcelable and may be null; writeParcelable records a null and
     * readParcelable returns it as null.
     */
    private Params params;

    /**
     * Reads id, name, slug, then params, the same order writeToParcel writes them; swapping two
     * reads would put one string into another's field.
     */
    protected PaymentCategoryDetail(Parcel in) {
        id = in.readString();
        name = in.readString();
        slug = in.readString();
        // Params' class loader lets the parcel find the nested class while unmarshalling it.
        params = in.readParcelable(Params.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The gateway's key, "razorpay" or "paytm", which decides the checkout that opens.
     */
    public String getSlug() {
        return slug;
    }

    public Params getParams() {
        return params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(slug);
        // The flags are passed on so Params is written under the same conditions as its holder.
        dest.writeParcelable(params, flags);
    }

    @Override
    public int describeContents() {
        // Neither class holds file descriptors, so there are no content flags.
        return 0;
    }

    /**
     * The platform uses this to recreate the object, for example from an Intent extra; newArray
     * backs arrays of it.
     */
    public static final Creator<PaymentCategoryDetail> CREATOR = new Creator<PaymentCategoryDetail>() {
        @Override
        public PaymentCategoryDetail createFromParcel(Parcel in) {
            return new PaymentCategoryDetail(in);
        }

        @Override
        public PaymentCategoryDetail[] newArray(int size) {
            return new PaymentCategoryDetail[size];
        }
    };

    public static class Params implements Parcelable {
        private String merchantName;
        private String description;
        private String currency;
        private String themeColor;

        /**
         * Reads the four strings in the order writeToParcel writes them: merchantName,
         * description, currency, themeColor.
         */
        protected Params(Parcel in) {
            merchantName = in.readString();
            description = in.readString();
            currency = in.readString();
            themeColor = in.readString();
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getDescription() {
            return description;
        }

        public String getCurrency() {
            return currency;
        }

        public String getThemeColor() {
            return themeColor;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(merchantName);
            dest.writeString(description);
            dest.writeString(currency);
            dest.writeString(themeColor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
    }
}
