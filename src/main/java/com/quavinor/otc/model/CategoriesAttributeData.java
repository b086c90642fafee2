package com.quavinor.otc.model;

/**
 * Attributes of one health product category in the category filter: its name, its parent (null
 * at the top level) and whether the user picked it.
 */
public class CategoriesAttributeData {
    private String id;
    private String name;
    private String parentId;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
