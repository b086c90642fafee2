package com.quavinor.models;

/**
 * Payload the payment page returns when it closes; url is the page it ended on.
 */
public class DortaRixPayloadModel {

    private String url;

    public String getUrl() {
        return url;
    }
}
