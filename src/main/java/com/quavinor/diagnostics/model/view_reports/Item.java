package com.quavinor.diagnostics.model.view_reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A test of an order in the reports list, with the date its report is expected.
 */
public class Item {

    @SerializedName("test_name")
    @Expose
    private String testName;
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("expected_on")
    @Expose
    private String expectedOn;

    public String getTestName() {
        return testName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getExpectedOn() {
        return expectedOn;
    }

    public void setExpectedOn(String expectedOn) {
        this.expectedOn = expectedOn;
    }
}
