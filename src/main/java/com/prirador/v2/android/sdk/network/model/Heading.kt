/*
 * Holds one nullable color string, so callers must handle its absence.
 */
package com.prirador.v2.android.sdk.network.model

data class Heading(
    val color: String?
)
