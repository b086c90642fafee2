package com.quavinor.neworderflow.utils

/**
 * Values the checkout screens send with their analytics events, in the form the web checkout
 * sends them.
 */
object WebViewUtils {

    /** 1 for true, 0 for false. */
    @JvmStatic
    fun toFlag(value: Boolean): Int = if (value) 1 else 0

    @JvmStatic
    fun getDeliveryType(isPriority: Boolean): String = if (isPriority) "priority" else "standard"
}
