/*
 * Holds background and border colour values, each nullable.
 */
package com.prirador.v2.android.sdk.network.model

data class WidgetX(
    val background: String?,
    val borderColor: String?
)
