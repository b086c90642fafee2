/*
 * Nullable styling values: background, border colour, an integer border radius and colour.
 */
package com.prirador.v2.android.sdk.network.model

data class Sso(
    val background: String?,
    val borderColor: String?,
    val borderRadius: Int?,
    val color: String?
)
