package com.quavinor.enums

/**
 * value is the lowercase snake_case name of the call to action sent with source events.
 */
enum class CtaType(val value: String) {
    CALL_TO_BOOK("call_to_book")
}
