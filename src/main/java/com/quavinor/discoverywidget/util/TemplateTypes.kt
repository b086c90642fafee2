/*
 * Maps the two template layouts, grid and carousel, to lowercase strings.
 */
package com.quavinor.discoverywidget.util

enum class TemplateTypes(val type: String) {
    GRID("grid"),CAROUSEL("carousel")
}
