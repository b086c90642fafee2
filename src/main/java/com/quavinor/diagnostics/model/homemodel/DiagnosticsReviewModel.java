/*
 * Holds one review as Gson reads it from the home response's reviews list: the reviewer's name,
 * the comment text and a picture URL, all read-only and null when the JSON lacks them.
 */
package com.quavinor.diagnostics.model.homemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's comment on the lab-test service.
 */
public class DiagnosticsReviewModel {

    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_comment")
    @Expose
    private String userComment;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
