package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * Suggestions for a diagnostics search as the user types: tests and packages, and the page the
 * view all action leads to.
 */
public class DiagnosticTypeAheadSearchModel extends BaseResponse<DiagnosticTypeAheadSearchModel> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<DiagnosticTypeAheadItem> testsAndPackages;
        private String redirectTo;

        public ArrayList<DiagnosticTypeAheadItem> getTestsAndPackages() {
            return testsAndPackages;
        }

        public String getRedirectTo() {
            return redirectTo;
        }
    }
}
