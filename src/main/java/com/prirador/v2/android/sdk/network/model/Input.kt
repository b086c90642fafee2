/*
 * Holds nullable background, border and text strings; any of them may be absent.
 */
package com.prirador.v2.android.sdk.network.model

data class Input(
    val background: String?,
    val border: String?,
    val text: String?
)
