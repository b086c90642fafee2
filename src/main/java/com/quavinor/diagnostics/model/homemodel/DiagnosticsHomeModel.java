/*
 * Maps the lab-tests home response with Gson: data holds the order of sections in sequence and one
 * list for each kind of section. Each getter returns the list as parsed, so a section missing from
 * the JSON reads as null rather than as an empty list.
 */
package com.quavinor.diagnostics.model.homemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * The lab-tests home: which sections to show in which order, and the content of each.
 */
public class DiagnosticsHomeModel extends BaseResponse<DiagnosticsHomeModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The order of sections comes from this list, not from the order of the fields here; each
         * entry's key names the list below that it draws on, and "recent-search" has no list in
         * this response.
         */
        @SerializedName("sequence")
        @Expose
        private ArrayList<DiagnosticsSequenceModel> sequence;
        @SerializedName("tiles")
        @Expose
        private ArrayList<DiagnosticsTileModel> tiles;
        /**
         * Packages reuse the list-row item model, so each one carries the base item's prices and
         * patient count along with its short texts.
         */
        @SerializedName("packages")
        @Expose
        private ArrayList<DiagnosticsGenericItemModel> packages;
        @SerializedName("labs")
        @Expose
        private ArrayList<DiagnosticsLabsModel> labs;
        @SerializedName("reviews")
        @Expose
        private ArrayList<DiagnosticsReviewModel> reviews;
        @SerializedName("usp")
        @Expose
        private ArrayList<DiagnosticsUspModel> usp;

        public ArrayList<DiagnosticsSequenceModel> getSequence() {
            return sequence;
        }

        public ArrayList<DiagnosticsTileModel> getTiles() {
            return tiles;
        }

        public ArrayList<DiagnosticsGenericItemModel> getPackages() {
            return packages;
        }

        public ArrayList<DiagnosticsLabsModel> getLabs() {
            return labs;
        }

        public ArrayList<DiagnosticsReviewModel> getReviews() {
            return reviews;
        }

        public ArrayList<DiagnosticsUspModel> getUsp() {
            return usp;
        }
    }
}
