package com.quavinor.models;

/**
 * One issue a customer can pick for a medicine order.
 */
public class Issue {

    private String header;

    public String getHeader() {
        return header;
    }
}
