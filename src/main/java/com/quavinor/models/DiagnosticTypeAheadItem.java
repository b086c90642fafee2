package com.quavinor.models;

import com.quavinor.diagnostics.model.DiagnosticsBaseModel;

/**
 * One diagnostics suggestion: a test, package or lab with its id and type, the text to show and
 * whether a lab serves it at the selected pincode.
 */
public class DiagnosticTypeAheadItem extends DiagnosticsBaseModel {

    private String itemTypeText;
    private int itemTypeId;
    private String title;
    private String subText;
    private String labAvailability;
    private String deep_link;

    public String getItemTypeText() {
        return itemTypeText;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubText() {
        return subText;
    }

    public String getLabAvailability() {
        return labAvailability;
    }

    public String getDeep_link() {
        return deep_link;
    }
}
