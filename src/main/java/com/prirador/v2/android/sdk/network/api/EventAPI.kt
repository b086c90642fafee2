/*
 * Retrofit call that sends one event as a GET, with its fields as query parameters, to the events
 * address that serviceUrl resolves.
 */
package com.prirador.v2.android.sdk.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface EventAPI {

    @GET
    suspend fun pushEvent(
        @Url url: String = ApiManager.serviceUrl("https://events.api.example/events/"),
        @QueryMap queryParams: Map<String, String>
    ): Response<Unit>
}
