package com.quavinor.diagnostics.model.pdp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of text a list row or detail page shows under an item, such as how often it was
 * booked or when the next slot is.
 */
public class PdpCommonDataModel {

    @SerializedName("text")
    @Expose
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
