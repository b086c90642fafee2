package com.quavinor.customviews;

/**
 * One safety callout as the remote config gives it: a text, an optional link (hyperlink_text
 * shown, hyperlink_url opened) and an optional icon url. Field names follow the config's JSON.
 */
public class SafetyCardModel {

    private String text;
    private String hyperlink_text;
    private String hyperlink_url;
    private String icon;

    public String getText() {
        return text;
    }

    public String getHyperlink_text() {
        return hyperlink_text;
    }

    public String getHyperlink_url() {
        return hyperlink_url;
    }

    public String getIcon() {
        return icon;
    }
}
