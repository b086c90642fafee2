package com.quavinor.models;

/**
 * One category of the category grid: id, name and image.
 */
public class CategoryDetail {

    private String id;
    private String name;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
