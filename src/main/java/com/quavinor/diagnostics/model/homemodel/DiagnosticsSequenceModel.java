package com.quavinor.diagnostics.model.homemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One section of the lab-tests home, in the order the server lists them: its key ("tiles",
 * "packages", "labs", "recent-search", "reviews" or "usp") and its header.
 */
public class DiagnosticsSequenceModel {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("header_text")
    @Expose
    private String headerText;

    public String getKey() {
        return key;
    }

    public String getHeaderText() {
        return headerText;
    }
}
