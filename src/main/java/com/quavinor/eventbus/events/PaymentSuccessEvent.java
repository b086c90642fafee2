/*
 * Order event that pairs a payment success flag with the inherited order id and type; the flag may
 * be false, so receivers must read it.
 */
package com.quavinor.eventbus.events;

import org.jetbrains.annotations.NotNull;

public final class PaymentSuccessEvent extends OrderDetails {

    private final boolean isPaymentSuccess;

    public PaymentSuccessEvent(boolean isPaymentSuccess, @NotNull String orderId, @NotNull String orderType) {
        super(orderId, orderType);
        this.isPaymentSuccess = isPaymentSuccess;
    }

    public final boolean isPaymentSuccess() {
        return this.isPaymentSuccess;
    }
}
