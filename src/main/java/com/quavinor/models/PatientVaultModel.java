package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The prescriptions of one date in a patient's records.
 */
public class PatientVaultModel {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("images")
    @Expose
    private ArrayList<ImageModel> images;

    public String getDate() {
        return date;
    }

    public ArrayList<ImageModel> getImages() {
        return images;
    }

    /**
     * A prescription image of a patient's records.
     */
    public static class PrescImages {

        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
