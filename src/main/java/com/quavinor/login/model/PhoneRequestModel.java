/*
 * Response model for a phone request, holding a nested Data block and a time string that this
 * class only exposes through getters.
 */
package com.quavinor.login.model;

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

    /**
     * Every instance compares equal to every other, so a stable sort of these leaves the list
     * order unchanged.
     */
    @Override
    public int compareTo(PhoneRequestModel phoneRequestModel) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    /**
     * Inner, non-static class, so each Data instance belongs to an enclosing PhoneRequestModel.
     */
    public class Data {
        private String missedCallNumber;
        private int numberOfDigits;
        private int resendSmsCounter;

        public int getNumberOfDigits() {
            return numberOfDigits;
        }

        public String getMissedCallNumber() {
            return missedCallNumber;
        }

        public int getResendSmsCounter() {
            return resendSmsCounter;
        }
    }
}
