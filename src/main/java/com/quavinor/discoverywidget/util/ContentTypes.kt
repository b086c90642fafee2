/*
 * Names three content kinds, product, category and brand, each built with a lowercase string.
 */
package com.quavinor.discoverywidget.util

enum class ContentTypes(type: String) {
    PRODUCT("product"),CATEGORY("category"),BRAND("brand")
}
