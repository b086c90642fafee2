/*
 * Lists two widget kinds, each paired with a camel-case string identifier stored in type.
 */
package com.quavinor.ui.fragments

enum class WidgetType(val type:String) {
    COLLAPSING_VIEW("collapsingView"),
    BANNERS("banners")
}
