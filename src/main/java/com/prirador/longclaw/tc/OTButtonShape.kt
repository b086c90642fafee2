/*
 * Lists two button shapes for the UI: rounded or rectangular.
 */
package com.prirador.longclaw.tc

enum class OTButtonShape {
    BUTTON_SHAPE_ROUNDED,
    BUTTON_SHAPE_RECTANGLE
}
