package com.quavinor.models;

/**
 * A row of the variant picker: the variant and whether it is the one in view.
 */
public class VariantSelection {

    private GenericItemModel item;
    private boolean selected;

    public VariantSelection(GenericItemModel item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    public GenericItemModel getItem() {
        return item;
    }

    public boolean isSelected() {
        return selected;
    }
}
