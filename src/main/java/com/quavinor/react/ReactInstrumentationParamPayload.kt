package com.quavinor.react

/**
 * Tracking parameters a React page sends along with an action.
 */
data class ReactInstrumentationParamPayload(
    var source_property_name: String? = null
)
