/*
 * Holds a category section as parsed by Gson: a title, a deeplink string for the view-all action
 * and a list of OtcSubCategoriesData entries read from "parentCategories". Each getter returns its
 * field as stored, and the field is null when its key was missing.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shop-by-category section: its title, its categories and where view-all leads.
 */
public class ShopByCategoriesData {

    @SerializedName("sectionTitle")
    @Expose
    private String sectionTitle;
    @SerializedName("viewAllDeeplink")
    @Expose
    private String viewAllDeeplink;
    @SerializedName("parentCategories")
    @Expose
    private List<OtcSubCategoriesData> parentCategories;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getViewAllDeeplink() {
        return viewAllDeeplink;
    }

    public List<OtcSubCategoriesData> getParentCategories() {
        return parentCategories;
    }
}
