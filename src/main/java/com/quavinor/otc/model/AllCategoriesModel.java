package com.quavinor.otc.model;

import com.quavinor.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * Every health product category, keyed by category id; each names its children by id.
 */
public class AllCategoriesModel extends BaseResponse<AllCategoriesModel> {

    private Map<String, Category> data;

    public Map<String, Category> getData() {
        return data;
    }

    /**
     * True when the user picked a category; a response without data has none picked.
     */
    public boolean isCategorySet() {
        if (data == null) {
            return false;
        }
        for (Category category : data.values()) {
            if (category != null && category.getAttributes() != null && category.getAttributes().isSelected()) {
                return true;
            }
        }
        return false;
    }

    public static class Category {
        private CategoriesAttributeData attributes;
        private List<String> children;

        public CategoriesAttributeData getAttributes() {
            return attributes;
        }

        public List<String> getChildren() {
            return children;
        }
    }
}
