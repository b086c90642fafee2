/*
 * Holds the prescription help texts that Gson parses from a JSON config value: the norms text, a
 * title and subtitle, the line for users without a prescription, and a list of upload steps.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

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
    /**
     * A list of RxUploadInfoModel steps rather than one string like the plain subtitle; null if
     * the config omits it.
     */
    @SerializedName("rxInfoSubtitleNimbleCheckout")
    @Expose
    private List<RxUploadInfoModel> rxInfoSubtitleNimbleCheckout;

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

    public List<RxUploadInfoModel> getRxInfoSubtitleNimbleCheckout() {
        return rxInfoSubtitleNimbleCheckout;
    }
}
