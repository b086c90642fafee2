/*
 * Response model whose data holds a list of UserReferralsModel under the JSON key items and a
 * LoginModel.Referral under referralCode. The BaseResponse comparison hooks return 0 and null.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.login.model.LoginModel;

import java.util.ArrayList;

public class AllReferralResponseModel extends BaseResponse<AllReferralResponseModel> {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Returns 0 for every argument, so any two of these models compare as equal.
     */
    @Override
    public int compareTo(AllReferralResponseModel o) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    public class Data {

        @SerializedName("items")
        private ArrayList<UserReferralsModel> items = null;
        /**
         * The JSON key referralCode maps to a whole Referral object, not a plain string, and the
         * Java field name differs from the key.
         */
        @SerializedName("referralCode")
        private LoginModel.Referral referral;

        public ArrayList<UserReferralsModel> getItems() {
            return items;
        }

        public LoginModel.Referral getReferral() {
            return referral;
        }

        public void setItems(ArrayList<UserReferralsModel> items) {
            this.items = items;
        }

        public void setReferral(LoginModel.Referral referral) {
            this.referral = referral;
        }
    }


}
