/*
 * Names five screen sections; BOTTOM_NAV here is "bottom_nav", with an underscore.
 */
package com.quavinor.enums

enum class Section(val type: String) {
    BODY("body"),
    BOTTOM_NAV("bottom_nav"),
    PRIMARY_NAV("primary_nav"),
    BOTTOM_SHEET("bottom_sheet"),
    PDP_COLLAPSING_TOOLBAR("pdp_collapsing_toolbar")
}
