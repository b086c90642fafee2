/*
 * Declares one suspend GET to a URL supplied per call, returning the response body as
 * Response<String>.
 */
package com.prirador.v2.android.sdk.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

internal interface SekuraAPI {
    @GET
    @Headers("Content-Type: application/json")
    suspend fun makeSNARequest(@Url callback: String): Response<String>
}
