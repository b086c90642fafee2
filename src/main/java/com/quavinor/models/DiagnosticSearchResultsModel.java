/*
 * Response holding diagnostics search hits, read through getData().getSearchData(); both levels
 * stay null when the answer lacks them.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;

import java.util.ArrayList;

/**
 * Results of a diagnostics search.
 */
public class DiagnosticSearchResultsModel extends BaseResponse<DiagnosticSearchResultsModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Shadows com.quavinor.models.Data inside this class.
     */
    public static class Data {

        /**
         * Gson fills this list from the snake_case key search_data, not from the field name.
         */
        @SerializedName("search_data")
        @Expose
        private ArrayList<DiagnosticsGenericItemModel> searchData;

        public ArrayList<DiagnosticsGenericItemModel> getSearchData() {
            return searchData;
        }
    }
}
