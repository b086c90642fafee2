package com.quavinor.models;

/**
 * When wallet money expires, as a summary text.
 */
public class ExpiryInfo {

    private String summary;

    public String getSummary() {
        return summary;
    }
}
