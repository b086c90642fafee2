/*
 * Base class for order events, holding an order id and order type set once by the constructor;
 * subclasses pass both through super and add their own flags.
 */
package com.quavinor.eventbus.events;

import org.jetbrains.annotations.NotNull;

public class OrderDetails {
    @NotNull
    private final String orderId;
    @NotNull
    private final String orderType;

    public OrderDetails(@NotNull String orderId, @NotNull String orderType) {
        super();
        this.orderId = orderId;
        this.orderType = orderType;
    }

    /**
     * Final getters keep subclasses from changing how the id and type are read.
     */
    @NotNull
    public final String getOrderId() {
        return orderId;
    }

    @NotNull
    public final String getOrderType() {
        return orderType;
    }
}
