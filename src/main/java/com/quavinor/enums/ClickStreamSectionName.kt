/*
 * Maps two section names to strings; BOTTOM_NAV uses a hyphen, "bottom-nav".
 */
package com.quavinor.enums

enum class ClickStreamSectionName(val type: String) {
    BODY("body"),
    BOTTOM_NAV("bottom-nav")
}
