/*
 * Callback contract for Truecaller authentication: success delivers OTOAuthData, failure or
 * required verification deliver an OTOAuthError, and startAuthentication suspends for a
 * CompletableDeferred.
 */
package com.prirador.longclaw.tc

import kotlinx.coroutines.CompletableDeferred

interface TrueCallerResultListener {
    fun onSuccess(otauthData: OTOAuthData)
    fun onFailure(authError: OTOAuthError)
    fun onVerificationRequired(authError: OTOAuthError)
    suspend fun startAuthentication(): CompletableDeferred<*>
}
