/*
 * Three nullable strings for background, border and text; each may be absent.
 */
package com.prirador.v2.android.sdk.network.model

data class Social(
    val background: String?,
    val border: String?,
    val text: String?
)
