package com.quavinor.onlinepayment;

/**
 * The steps of the checkout a screen may show its place in ("Step 3 of 4").
 */
public enum CheckoutStep {
    KEY_PAYMENT(3);

    public static final int STEP_COUNT = 4;

    private final int number;

    CheckoutStep(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
