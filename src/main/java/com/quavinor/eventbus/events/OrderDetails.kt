/*
 * Open base giving order events their shared nullable id and type.
 */
package com.quavinor.eventbus.events

open class OrderDetails(val orderId: String?, val orderType: String?)
