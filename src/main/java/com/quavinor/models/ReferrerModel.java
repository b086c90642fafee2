/*
 * Response model for referrer information: data holds the referred person's referral code,
 * discount, profile image and name, while time is kept as a separate string. ReferrerModel's own
 * parcel methods carry only time, and ReferrerData parcels its four strings separately in a fixed
 * order. compareTo and getCompareField meet the BaseResponse contract with constant results.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

public class ReferrerModel extends BaseResponse<ReferrerModel> implements Parcelable {



    public ReferrerData getData() {
        return data;
    }

    public void setData(ReferrerData data) {
        this.data = data;
    }

    private ReferrerData data;

    private String time;

    /**
     * Reads only time, so a rebuilt instance has data left null.
     */
    public ReferrerModel(Parcel in) {
        time = in.readString();
    }

    public static final Creator<ReferrerModel> CREATOR = new Creator<ReferrerModel>() {
        @Override
        public ReferrerModel createFromParcel(Parcel in) {
            return new ReferrerModel(in);
        }

        @Override
        public ReferrerModel[] newArray(int size) {
            return new ReferrerModel[size];
        }
    };

    /**
     * Returns 0 for every pair, so all instances compare as equal.
     */
    @Override
    public int compareTo(ReferrerModel referrerModel) {
        return 0;
    }

    /**
     * Returns null, so no comparison key is given.
     */
    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only time, the counterpart of the single read in the Parcel constructor.
        dest.writeString(time);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Static nested, so it can be created and parcelled without a ReferrerModel instance.
     */
    public static class ReferrerData implements Parcelable {

        private String referredReferralCode;
        private String usedByDiscount;
        private String referredProfileImage;
        private String name;

        /**
         * Reads referral code, discount, profile image and name in that order, which must match
         * writeToParcel below.
         */
        public ReferrerData(Parcel in) {
            referredReferralCode = in.readString();
            usedByDiscount = in.readString();
            referredProfileImage = in.readString();
            name = in.readString();
        }

        public String getReferredReferralCode() {
            return referredReferralCode;
        }

        public void setReferredReferralCode(String referredReferralCode) {
            this.referredReferralCode = referredReferralCode;
        }

        public String getUsedByDiscount() {
            return usedByDiscount;
        }

        public void setUsedByDiscount(String usedByDiscount) {
            this.usedByDiscount = usedByDiscount;
        }

        public String getReferredProfileImage() {
            return referredProfileImage;
        }

        public void setReferredProfileImage(String referredProfileImage) {
            this.referredProfileImage = referredProfileImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static final Creator<ReferrerData> CREATOR = new Creator<ReferrerData>() {
            @Override
            public ReferrerData createFromParcel(Parcel in) {
                return new ReferrerData(in);
            }

            @Override
            public ReferrerData[] newArray(int size) {
                return new ReferrerData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(referredReferralCode);
            dest.writeString(usedByDiscount);
            dest.writeString(referredProfileImage);
            dest.writeString(name);
        }
    }
}
