/*
 * Wraps a response whose Data holds one success text, read through getData and then
 * getSuccessText. It extends BaseResponse without a type argument.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public class WhatsAppOptInModel extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String successText;

        public String getSuccessText() {
            return successText;
        }

        public void setSuccessText(String successText) {
            this.successText = successText;
        }
    }
}
