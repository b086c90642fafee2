/*
 * Maps page identifiers to short keys; DEFAULT_IDENTIFIER shares "home" with HOME_IDENTIFIER, so a
 * key alone cannot tell them apart.
 */
package com.quavinor.enums

enum class LpPageIdentifierEnum(val key: String) {
    HOME_IDENTIFIER("home"),
    CART_IDENTIFIER("cart"),
    PAYMENT_OPTION_UPLOAD_RX("pi"),
    PROFILE("profile"),
    THANK_YOU_IDENTIFIER("ty"),
    DIA_HOME_IDENTIFIER("dia_home"),
    DIA_CART_IDENTIFIER("dia_cart"),
    DIA_REVIEW_IDENTIFIER("dia_review"),
    DEFAULT_IDENTIFIER("home"),
    DIA_THANK_YOU_IDENTIFIER("dia_thankyou")
}
