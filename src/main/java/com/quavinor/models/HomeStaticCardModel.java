package com.quavinor.models;

/**
 * A fixed card of the home page: its header and sub text, icon resource, and the type that tells
 * which screen a tap opens.
 */
public class HomeStaticCardModel {

    private int type;
    private String headerText;
    private String subText;
    private int imageId;

    public int getType() {
        return type;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImageId() {
        return imageId;
    }
}
