/*
 * Lists four widget layouts as plain constants carrying no string or number.
 */
package com.quavinor.discoverywidget.util

enum class Widgets {
    GRID_VERTICAL,GRID_HORIZONTAL,CAROUSEL,PRODUCT_CAROUSEL
}
