package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A shop-by-health-concern or shop-by-lab-test section: its title and where view-all leads.
 */
public class ShopByHealthConcernData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("viewAllDeeplink")
    @Expose
    private String viewAllDeeplink;

    public String getTitle() {
        return title;
    }

    public String getViewAllDeeplink() {
        return viewAllDeeplink;
    }
}
