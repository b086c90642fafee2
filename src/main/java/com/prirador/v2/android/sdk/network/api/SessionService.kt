/*
 * Declares a suspend POST to v4/session/authenticate, relative to the Retrofit base URL, sending
 * the caller's header map and a string map as the body, and parsing AuthenticateSessionResponse.
 */
package com.prirador.v2.android.sdk.network.api

import com.prirador.v2.android.sdk.session.AuthenticateSessionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface SessionService {
    @POST("v4/session/authenticate")
    suspend fun authenticateSession(
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, String>
    ): Response<AuthenticateSessionResponse>
}
