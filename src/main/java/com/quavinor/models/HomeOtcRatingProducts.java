package com.quavinor.models;

import java.util.List;

/**
 * Products offered for rating on the home page, under a title and subtitle.
 */
public class HomeOtcRatingProducts {

    private String title;
    private String subtitle;
    private List<RatingProductModel> products;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<RatingProductModel> getProducts() {
        return products;
    }
}
