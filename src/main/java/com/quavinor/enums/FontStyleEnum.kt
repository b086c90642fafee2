/*
 * Holds a single font style whose fontName is "Open Sans".
 */
package com.quavinor.enums

enum class FontStyleEnum(val fontName: String) {
    OPEN_SANS("Open Sans")
}
