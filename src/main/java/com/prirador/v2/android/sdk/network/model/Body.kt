/*
 * Holds one nullable color string, so a missing color stays null.
 */
package com.prirador.v2.android.sdk.network.model

data class Body(
    val color: String?
)
