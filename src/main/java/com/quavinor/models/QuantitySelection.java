/*
 * Holds one choice in the quantity picker, built through its constructors, which fix the quantity.
 * The pack form, subtitle, tag and label are set afterwards, and setSelected changes the selected
 * mark after creation.
 */
package com.quavinor.models;

/**
 * A row of the quantity picker: the quantity, with its pack form, a subtitle, a tag and a label.
 */
public class QuantitySelection {

    /**
     * Kept as text and has no setter, so it stays as given at construction.
     */
    private String quantity;
    private boolean selected;
    private String packform;
    private String subTitle;
    private String tag;
    private String qtyLabel;

    public QuantitySelection(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Lets a row start selected; the one-argument constructor leaves selected false.
     */
    public QuantitySelection(String quantity, boolean selected) {
        this.quantity = quantity;
        this.selected = selected;
    }

    public String getQuantity() {
        return quantity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPackform() {
        return packform;
    }

    public void setPackform(String packform) {
        this.packform = packform;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getQtyLabel() {
        return qtyLabel;
    }

    public void setQtyLabel(String qtyLabel) {
        this.qtyLabel = qtyLabel;
    }
}
