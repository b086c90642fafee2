/*
 * Holds two nullable link strings, privacyPolicy and tnc; either may be absent.
 */
package com.prirador.v2.android.sdk.network.model

data class Links(
    val privacyPolicy: String?,
    val tnc: String?
)
