/*
 * Holds nullable background and border color values for a primary input.
 */
package com.prirador.v2.android.sdk.network.model

internal data class PrimaryInput(
    val background: String?,
    val borderColor: String?
)
