/*
 * Reads the server cart into the shared response envelope; its data holds the lab, the booked
 * items and the previous tests, each under its own key and each null when that key is absent.
 */
package com.quavinor.diagnostics.model.cartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;

import java.util.ArrayList;

/**
 * The user's lab-test cart on the server: the lab and the items booked there.
 */
public class DiagnosticCartModel extends BaseResponse<DiagnosticCartModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("lab_details")
        @Expose
        private DiagnosticsLabsModel labDetails;
        /**
         * updateLocalCart in the booking singleton writes these items into the local cart table,
         * replacing what was there, and their count becomes the cart count.
         */
        @SerializedName("test_details")
        @Expose
        private ArrayList<DiagnosticsGenericItemModel> diagnosticsPackageTestModel;
        @SerializedName("previous_test_details")
        @Expose
        private ArrayList<PreviousTestDetails> previousTestDetails;

        public DiagnosticsLabsModel getLabDetails() {
            return labDetails;
        }

        public ArrayList<DiagnosticsGenericItemModel> getDiagnosticsPackageTestModel() {
            return diagnosticsPackageTestModel;
        }

        public ArrayList<PreviousTestDetails> getPreviousTestDetails() {
            return previousTestDetails;
        }
    }
}
