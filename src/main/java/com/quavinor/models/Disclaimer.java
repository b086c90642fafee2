package com.quavinor.models;

/**
 * Note shown under a payment status.
 */
public class Disclaimer {

    private String text;

    public String getText() {
        return text;
    }
}
