/*
 * Immutable event holding an order id and order type, both set once in the constructor and only
 * read afterwards; it declares these fields itself rather than extending OrderDetails.
 */
package com.quavinor.eventbus.events;

import org.jetbrains.annotations.NotNull;

public final class FeedbackSkipEvent {
    @NotNull
    private final String orderId;

    @NotNull
    private final String orderType;

    public FeedbackSkipEvent(@NotNull String orderId, @NotNull String orderType) {
        super();
        this.orderId = orderId;
        this.orderType = orderType;
    }

    @NotNull
    public final String getOrderId() {
        return this.orderId;
    }

    @NotNull
    public final String getOrderType() {
        return this.orderType;
    }

}
