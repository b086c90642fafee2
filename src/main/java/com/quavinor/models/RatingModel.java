package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * How a star rating on the feedback form is presented: the ratings it covers, its text and colour,
 * and the question asked for them.
 */
public class RatingModel {

    @SerializedName("numbers")
    @Expose
    private List<Integer> numbers;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("whatWentText")
    @Expose
    private String whatWentText;

    public List<Integer> getNumbers() {
        return numbers;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public String getWhatWentText() {
        return whatWentText;
    }
}
