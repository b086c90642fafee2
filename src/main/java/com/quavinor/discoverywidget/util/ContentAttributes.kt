/*
 * Maps four content attributes to keys; SUBTITLE and VIEW_ALL use camelCase keys.
 */
package com.quavinor.discoverywidget.util

enum class ContentAttributes(val key: String) {
    TITLE("title"),
    SUBTITLE("subTitle"),
    IMAGE("image"),
    VIEW_ALL("viewAll")
}
