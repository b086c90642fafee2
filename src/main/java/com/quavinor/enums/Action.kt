/*
 * Maps four user actions to strings; ORDER_PLACED's string contains a space.
 */
package com.quavinor.enums

enum class Action(val type: String) {
    CLICK("click"),
    SWIPE("swipe"),
    SCROLL("scroll"),
    ORDER_PLACED("order placed")
}
