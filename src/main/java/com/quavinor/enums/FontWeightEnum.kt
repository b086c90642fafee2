/*
 * Maps three font weights to the numeric values 400, 600 and 700.
 */
package com.quavinor.enums

enum class FontWeightEnum(val weight: Int) {
    REGULAR(400),
    SEMI_BOLD(600),
    BOLD(700)
}
