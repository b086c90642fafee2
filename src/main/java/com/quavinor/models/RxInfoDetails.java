package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The texts explaining prescription rules, read from the remote config.
 */
public class RxInfoDetails {

    @SerializedName("norms")
    @Expose
    private String norms;
    @SerializedName("rxInfoTitle")
    @Expose
    private String rxInfoTitle;
    @SerializedName("rxInfoSubtitle")
    @Expose
    private String rxInfoSubtitle;
    @SerializedName("dontHavePrescriptionText")
    @Expose
    private String dontHavePrescriptionText;

    public String getNorms() {
        return norms;
    }

    public String getRxInfoTitle() {
        return rxInfoTitle;
    }

    public String getRxInfoSubtitle() {
        return rxInfoSubtitle;
    }

    public String getDontHavePrescriptionText() {
        return dontHavePrescriptionText;
    }
}
