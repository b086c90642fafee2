package com.quavinor.neworderflow.promocode.model;

import com.quavinor.base.BaseResponse;

/**
 * The answer of the diagnostics promo validation: status 1 with the accepted code, or status 0
 * with the error.
 */
public class DiagnosticPromoValidationModel extends BaseResponse<DiagnosticPromoValidationModel> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
