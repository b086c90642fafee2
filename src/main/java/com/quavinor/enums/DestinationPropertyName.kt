/*
 * Gives four destination properties snake_case strings; COUPON_NOT_APLLICABLE carries
 * "coupon_not_applicable", not its own name lowercased.
 */
package com.quavinor.enums

enum class DestinationPropertyName(val type: String) {
    COUPON_NOT_APLLICABLE("coupon_not_applicable"),
    REMOVE_MEMBERSHIP("remove_membership"),
    ORDER_NOT_PROCESSED("order_not_processed"),
    SELLER_DETAILS("seller_details")
}
