/*
 * Holds an optional heading and body text, both nullable.
 */
package com.prirador.v2.android.sdk.network.model

data class  Text(
    val body: String?,
    val heading: String?
)
