package com.quavinor.login.model;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;

import java.util.List;

/**
 * The answer of the sign-in calls (OTP check, Truecaller, auto-login): the session token and the
 * signed-in user, or isRetry when the server asks for the same request again.
 */
public class LoginModel extends BaseResponse<LoginModel> {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private UserProfile profile;
        private Referral referral;
        private boolean isNewUser;
        private boolean isNewCustomer;
        private boolean isRetry;
        private List<AddressDetailsModel> lstUserAddresses;

        public String getToken() {
            return token;
        }

        public UserProfile getProfile() {
            return profile;
        }

        public Referral getReferral() {
            return referral;
        }

        public boolean isNewUser() {
            return isNewUser;
        }

        public boolean isNewCustomer() {
            return isNewCustomer;
        }

        public boolean isRetry() {
            return isRetry;
        }

        public List<AddressDetailsModel> getLstUserAddresses() {
            return lstUserAddresses;
        }
    }

    /**
     * The user's referral offer: the text shown, the code to share and the message sent with it.
     */
    public static class Referral {
        private String text;
        private String couponCode;
        private String message;

        public String getText() {
            return text;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getMessage() {
            return message;
        }
    }
}
