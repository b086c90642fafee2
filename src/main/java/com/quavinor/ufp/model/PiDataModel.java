package com.quavinor.ufp.model;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * The answer of the payment-instrument endpoint: the payment modes the order may be paid with,
 * the user's saved cards, and whether the user may pay later (UFP), apply a promo code and use the
 * wallet.
 */
public class PiDataModel extends BaseResponse<PiDataModel> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<PaymentModeOptions> paymentModes;
        private ArrayList<SavedCardOptions> savedCards;
        private boolean isUfpEligible;
        private boolean isPromoEligible;
        private boolean isWalletApplicable;
        private String preferredPaymentOffers;

        public boolean isUfpEligible() {
            return isUfpEligible;
        }

        public boolean isPromoEligible() {
            return isPromoEligible;
        }

        public boolean isWalletApplicable() {
            return isWalletApplicable;
        }

        public String getPreferredPaymentOffers() {
            return preferredPaymentOffers;
        }

        public ArrayList<PaymentModeOptions> getPaymentModes() {
            return paymentModes;
        }

        public ArrayList<SavedCardOptions> getSavedCards() {
            return savedCards;
        }
    }
}
