package com.quavinor.neworderflow.utils

/**
 * State of the current checkout that a screen leaves for the next: the page the payment sheet was
 * opened from.
 */
object CheckoutSession {
    @JvmStatic
    var sourcePage: String? = null
}
