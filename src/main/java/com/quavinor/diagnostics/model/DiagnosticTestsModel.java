package com.quavinor.diagnostics.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A test, profile or package as it is listed among what an item includes. spaceRequired marks an
 * entry that the list sets apart from the one before it.
 */
public class DiagnosticTestsModel {

    @SerializedName("item_id")
    @Expose
    private int itemId;
    @SerializedName("name")
    @Expose
    private String name;
    private boolean spaceRequired;

    public DiagnosticTestsModel() {
    }

    public DiagnosticTestsModel(String name, boolean spaceRequired) {
        this.name = name;
        this.spaceRequired = spaceRequired;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSpaceRequired() {
        return spaceRequired;
    }

    public void setSpaceRequired(boolean spaceRequired) {
        this.spaceRequired = spaceRequired;
    }
}
