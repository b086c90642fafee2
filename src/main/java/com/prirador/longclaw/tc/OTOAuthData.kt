/*
 * Holds an authorization code, the scopes it grants and a state string.
 */
package com.prirador.longclaw.tc

data class OTOAuthData(
   val authorizationCode: String,
   val scopesGranted: List<String>,
   val state: String
)
