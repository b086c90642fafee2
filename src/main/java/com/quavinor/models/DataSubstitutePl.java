package com.quavinor.models;

/**
 * Texts shown over a private label substitute of a product: header, trust line, tag and the
 * selling point tag sent with events.
 */
public class DataSubstitutePl {

    private String header;
    private String trust_text;
    private String tag;
    private String usp_tag;

    public String getHeader() {
        return header;
    }

    public String getTrust_text() {
        return trust_text;
    }

    public String getTag() {
        return tag;
    }

    public String getUsp_tag() {
        return usp_tag;
    }
}
