/*
 * Reads the certified-labs response, with the labs array nested under data, so callers go through
 * getData then getLabs, and either can return null when its key is absent.
 */
package com.quavinor.diagnostics.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;

import java.util.ArrayList;

/**
 * The certified labs of the user's city.
 */
public class DiagnosticsCertifiedLabsModel extends BaseResponse<DiagnosticsCertifiedLabsModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("labs")
        @Expose
        private ArrayList<DiagnosticsLabsModel> labs;

        /**
         * Null, not empty, when labs is missing.
         */
        public ArrayList<DiagnosticsLabsModel> getLabs() {
            return labs;
        }
    }
}
