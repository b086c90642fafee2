/*
 * Maps four event kinds to the lowercase strings held in type.
 */
package com.pe.clickstream.lib

enum class EventType(val type: String) {
    SESSION_START("session_start"),
    PAGE_LOAD("page_load"),
    INTERACTION("interaction"),
    CHECKOUT("checkout")
}
