/*
 * Holds the reply to a phone request: a time string and a data block with a resend SMS counter and
 * a missed-call number. compareTo treats every reply as equal.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public class PhoneRequestModel extends BaseResponse<PhoneRequestModel> {
    private Data data;
    private String time;

    public Data getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int compareTo(PhoneRequestModel phoneRequestModel) {
        return 0;
    }

    public class Data {

        /**
         * The counter has no setter, so its value comes only from whatever fills the object by
         * reflection, such as a JSON parser; otherwise it reads 0.
         */
        private int resendSmsCounter;
        private String missedCallNumber;

        public String getMissedCallNumber() {
            return missedCallNumber;
        }

        public void setMissedCallNumber(String missedCallNumber) {
            this.missedCallNumber = missedCallNumber;
        }

        public int getResendSmsCounter() {
            return resendSmsCounter;
        }


    }
}
