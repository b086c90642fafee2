package com.quavinor.models

/**
 * An answer the user can pick in the need-help sheet; one option is selected at a time.
 */
data class OtpOption(
    var text: String? = null,
    var isSelected: Boolean = false
)
