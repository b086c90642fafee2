package com.quavinor.react

/**
 * Sent with "event_page_in_focus" when a React page gains or loses focus.
 */
data class PageFocusChangePayload(
    val page: String?,
    val isInFocus: Boolean
)
