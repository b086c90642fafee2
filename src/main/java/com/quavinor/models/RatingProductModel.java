/*
 * Maps one product in the list the user can rate: its name and two sets of pictures, damImages as
 * DamImages objects and images as plain strings. Gson fills all three, and any of them may be
 * null.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.quavinor.otc.model.DamImages;

import java.util.List;

/**
 * A product of the user's orders offered for rating.
 */
public class RatingProductModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("damImages")
    @Expose
    private List<DamImages> damImages;
    @SerializedName("images")
    @Expose
    private List<String> images;

    public String getName() {
        return name;
    }

    public List<DamImages> getDamImages() {
        return damImages;
    }

    public List<String> getImages() {
        return images;
    }
}
