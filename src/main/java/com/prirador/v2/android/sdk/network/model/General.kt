/*
 * Holds optional brand, language and link settings; every field may be null.
 */
package com.prirador.v2.android.sdk.network.model

data class General(
    val brandLogo: String?,
    val brandName: String?,
    val language: String?,
    val links: Links?
)
