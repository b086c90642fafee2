package com.quavinor.ufp.model;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * The answer of the payment-instrument endpoint: the payment modes the order may be paid with
 * and the user's saved cards.
 */
public class PiDataModel extends BaseResponse<PiDataModel> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<PaymentModeOptions> paymentModes;
        private ArrayList<SavedCardOptions> savedCards;

        public ArrayList<PaymentModeOptions> getPaymentModes() {
            return paymentModes;
        }

        public ArrayList<SavedCardOptions> getSavedCards() {
            return savedCards;
        }
    }
}
