/*
 * Maps one numbered step of the prescription upload guide from JSON: the step's label, its text,
 * and whether a connector follows it.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A step of the how-to-upload-a-prescription list; showConnector draws the line to the next step.
 */
public class RxUploadInfoModel {

    @SerializedName("stepCount")
    @Expose
    private String stepCount;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * A boxed Boolean, so a missing key gives null rather than false, and unboxing that null
     * throws.
     */
    @SerializedName("showConnector")
    @Expose
    private Boolean showConnector;

    public String getStepCount() {
        return stepCount;
    }

    public String getText() {
        return text;
    }

    public Boolean getShowConnector() {
        return showConnector;
    }

    public void setShowConnector(Boolean showConnector) {
        this.showConnector = showConnector;
    }
}
