package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sub-issue the user can tick when reporting a problem.
 */
public class SubIssue {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("issue")
    @Expose
    private String issue;
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getIssue() {
        return issue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
