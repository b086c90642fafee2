/*
 * Holds nullable style values for a primary button: colors, border and radius.
 */
package com.prirador.v2.android.sdk.network.model

internal data class PrimaryButton(
    val background: String?,
    val borderColor: String?,
    val borderRadius: Int?,
    val color: String?
)
