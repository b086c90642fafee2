/*
 * Immutable header row for a group of suggestions: all three strings are set once in the
 * constructor and only read afterwards.
 */
package com.quavinor.models;

/**
 * Header row between groups of diagnostics suggestions, for the given item type.
 */
public class DiagnosticTypeAheadSection {

    private final String sectionTitle;
    private final String subText;
    private final String itemType;

    /**
     * Accepts nulls as given; nothing here checks them.
     */
    public DiagnosticTypeAheadSection(String sectionTitle, String subText, String itemType) {
        this.sectionTitle = sectionTitle;
        this.subText = subText;
        this.itemType = itemType;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSubText() {
        return subText;
    }

    public String getItemType() {
        return itemType;
    }
}
