package com.quavinor.returns.model;

/**
 * The total of a refund as the server words it: its label and its amount, the amount with the
 * rupee sign.
 */
public class TotalRefund {

    private String text;
    private String total;

    public String getText() {
        return text;
    }

    public String getTotal() {
        return total;
    }
}
