/*
 * Pairs a numeric error code with its readable error message.
 */
package com.prirador.longclaw.tc

data class OTOAuthError (
    val errorCode: Int,
    val errorMessage: String
)
