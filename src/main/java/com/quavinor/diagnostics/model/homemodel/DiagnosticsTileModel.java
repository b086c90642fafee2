package com.quavinor.diagnostics.model.homemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tile of the lab-tests home; its key says what a tap does.
 */
public class DiagnosticsTileModel {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("text")
    @Expose
    private String text;

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }
}
