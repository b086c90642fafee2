package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A health product category shown as a tile or a filter chip; selected marks the chosen filter and
 * isDxItem a lab test category.
 */
public class OtcSubCategoriesData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("deeplink")
    @Expose
    private String deeplink;
    @SerializedName("vertical")
    @Expose
    private String vertical;
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    @SerializedName("isDxItem")
    @Expose
    private Boolean isDxItem;

    public Boolean isSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getVertical() {
        return vertical;
    }

    public Boolean getIsDxItem() {
        return isDxItem;
    }
}
