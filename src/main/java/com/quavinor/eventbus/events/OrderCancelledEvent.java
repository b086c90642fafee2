/*
 * Order event that adds a refill flag to the id and type inherited from OrderDetails; all three
 * values are fixed at construction.
 */
package com.quavinor.eventbus.events;

import org.jetbrains.annotations.NotNull;

public final class OrderCancelledEvent extends OrderDetails {

    private final boolean isRefillOrder;

    public OrderCancelledEvent(boolean isRefillOrder, @NotNull String orderId, @NotNull String orderType) {
        super(orderId, orderType);
        this.isRefillOrder = isRefillOrder;
    }

    public final boolean isRefillOrder() {
        return this.isRefillOrder;
    }
}
