/*
 * Wraps one page of health packages in the shared response envelope, with the item list under
 * data, then items; getData returns null when the body has no data object.
 */
package com.quavinor.diagnostics.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;

import java.util.ArrayList;

/**
 * One page of the health packages list; the next page's link comes in the response headers.
 */
public class DiagnosticsAffordablePackageModel extends BaseResponse<DiagnosticsAffordablePackageModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("items")
        @Expose
        private ArrayList<DiagnosticsGenericItemModel> diagnosticsPackageTestModel;

        /**
         * Null when the page JSON has no items key.
         */
        public ArrayList<DiagnosticsGenericItemModel> getDiagnosticsPackageTestModel() {
            return diagnosticsPackageTestModel;
        }
    }
}
