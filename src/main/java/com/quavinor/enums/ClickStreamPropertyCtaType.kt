/*
 * Maps card and view-all CTAs to strings; VIEW_ALL's is "View All", capitalized.
 */
package com.quavinor.enums

enum class ClickStreamPropertyCtaType(val type: String) {
    CARD("card"),
    VIEW_ALL("View All")
}
