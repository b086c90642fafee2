/*
 * Order event adding a payment-success flag to the order id and type.
 */
package com.quavinor.eventbus.events

class PaymentSuccessEvent(val isPaymentSuccess: Boolean, orderId: String?, orderType: String?) :
    OrderDetails(orderId, orderType)
