/*
 * Order event that adds whether the cancelled order was a refill.
 */
package com.quavinor.eventbus.events

class OrderCancelledEvent(val isRefillOrder: Boolean, orderId: String?, orderType: String?) :
    OrderDetails(orderId, orderType)
