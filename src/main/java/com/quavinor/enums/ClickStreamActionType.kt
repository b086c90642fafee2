/*
 * Holds the same four action strings as Action, but as a separate type.
 */
package com.quavinor.enums

enum class ClickStreamActionType(val type: String) {
    CLICK("click"),
    SWIPE("swipe"),
    SCROLL("scroll"),
    ORDER_PLACED("order placed")
}
