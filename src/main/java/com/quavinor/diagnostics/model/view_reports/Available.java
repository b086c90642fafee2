package com.quavinor.diagnostics.model.view_reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A report that is ready, with the tests it covers and the date it was made.
 */
public class Available {

    @SerializedName("generated_on")
    @Expose
    private String generatedOn;
    @SerializedName("items")
    @Expose
    private List<Item> items;

    public String getGeneratedOn() {
        return generatedOn;
    }

    public List<Item> getItems() {
        return items;
    }
}
