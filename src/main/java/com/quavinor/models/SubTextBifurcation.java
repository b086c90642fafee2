package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The note under an amount row: its text and the colour to show it in.
 */
public class SubTextBifurcation {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("hexCode")
    @Expose
    private String hexCode;
    @SerializedName("itemCode")
    @Expose
    private Integer itemCode;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHexCode() {
        return hexCode;
    }

    public Integer getItemCode() {
        return itemCode;
    }
}
