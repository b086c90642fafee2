package com.quavinor.models;

import androidx.databinding.BaseObservable;

/**
 * A category recommended on the cart: its id, name and image, and the recommendation type and
 * vertical sent with click events.
 */
public class CategoryRecommendationModel extends BaseObservable {

    private String category_id;
    private String category_name;
    private String image_url;
    private String item_re_type;
    private String vertical;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getItem_re_type() {
        return item_re_type;
    }

    public String getVertical() {
        return vertical;
    }
}
