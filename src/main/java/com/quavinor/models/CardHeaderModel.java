package com.quavinor.models;

/**
 * Title of one group of cards.
 */
public class CardHeaderModel {

    private String headerName;

    public String getHeaderName() {
        return headerName;
    }
}
