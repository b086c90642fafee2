package com.quavinor.onlinepayment;

/**
 * The gateways the payment gateway screen acts on, by the slug the server gives them.
 */
public enum PaymentGatewayType {
    COD("cod"),
    DORTARIX("dortarix");

    private final String slug;

    PaymentGatewayType(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        return slug;
    }
}
