package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tags of a support chat: the topic and the order it is about.
 */
public class Tags {

    @SerializedName("intent")
    @Expose
    private String intent;
    @SerializedName("parentOrderId")
    @Expose
    private String parentOrderId;

    public String getIntent() {
        return intent;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }
}
