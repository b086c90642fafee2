package com.quavinor.models;

/**
 * One diagnostics suggestion: a test, package or lab with its id and type, the text to show and
 * whether a lab serves it at the selected pincode.
 */
public class DiagnosticTypeAheadItem {

    private int itemId;
    private String itemName;
    private String itemType;
    private String itemTypeText;
    private int itemTypeId;
    private String title;
    private String subText;
    private String labAvailability;
    private String deep_link;
    private boolean serviceableAtSelectedPincode;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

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

    public boolean isServiceableAtSelectedPincode() {
        return serviceableAtSelectedPincode;
    }
}
