/*
 * Holds a campaign response: a Data block with a title, button text, two URLs, payment details and
 * a show-button flag, plus a time kept as a string. Every field is public and also has a plain
 * getter and setter, so callers may use either, and nothing is validated or defaulted.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public class CampaignDetailsModel extends BaseResponse<CampaignDetailsModel> {
    public Data data;
    public String time;

    /**
     * A non-static inner class, so building one by hand needs an enclosing instance, as in
     * outer.new Data().
     */
    public class Data {
        public String apiUrl;
        public String buttonText;
        public String infoUrl;
        public PaymentDetails paymentDetails;
        /**
         * An int rather than a boolean, so it reads 0 when never set.
         */
        public int showButton;
        public String title;

        public Data() {
        }

        public String getApiUrl() {
            return this.apiUrl;
        }

        public String getButtonText() {
            return this.buttonText;
        }

        public String getInfoUrl() {
            return this.infoUrl;
        }

        public PaymentDetails getPaymentDetails() {
            return this.paymentDetails;
        }

        public int getShowButton() {
            return this.showButton;
        }

        public String getTitle() {
            return this.title;
        }

        public void setApiUrl(String apiUrl) {
            this.apiUrl = apiUrl;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }

        public void setPaymentDetails(PaymentDetails paymentDetails) {
            this.paymentDetails = paymentDetails;
        }

        public void setShowButton(int showButton) {
            this.showButton = showButton;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public Data getData() {
        return this.data;
    }

    public String getTime() {
        return this.time;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
