package com.prirador.v2.android.sdk.network.model

/**
 * Status of a transaction as the status, OTP and code APIs report it. Only user is always present.
 */
internal data class AuthDetail(
    val status: String?,
    val channel: String?,
    val communicationMode: String?,
    val communicationDelivered: Boolean,
    val token: String?,
    val errorDetails: String?,
    val user: User
)
