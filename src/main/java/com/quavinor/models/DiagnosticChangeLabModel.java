/*
 * Response holding the labs that can take the cart's tests, read through getData().getLabs();
 * either level stays null when the answer lacks it.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;

import java.util.ArrayList;

/**
 * Labs that can take the tests in the cart, for changing the lab.
 */
public class DiagnosticChangeLabModel extends BaseResponse<DiagnosticChangeLabModel> {

    /**
     * Gson maps the JSON key data to this field.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * This nested Data shadows com.quavinor.models.Data inside this class.
     */
    public static class Data {

        @SerializedName("labs")
        @Expose
        private ArrayList<DiagnosticsLabsModel> labs;

        public ArrayList<DiagnosticsLabsModel> getLabs() {
            return labs;
        }
    }
}
