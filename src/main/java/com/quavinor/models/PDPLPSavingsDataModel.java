package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The loyalty savings strip of a product page: a title and a tagline.
 */
public class PDPLPSavingsDataModel {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("tagline")
    @Expose
    private String tagline;

    public String getTitle() {
        return title;
    }

    public String getTagline() {
        return tagline;
    }
}
