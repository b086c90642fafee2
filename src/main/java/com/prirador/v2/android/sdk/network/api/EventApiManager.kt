/*
 * Builds, on first use, a Retrofit client for the event service, backed by its own OkHttp client
 * with 30-second connect, read and write timeouts and a lenient Gson converter.
 */
package com.prirador.v2.android.sdk.network.api

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit

internal class EventApiManager {
    private val gson = GsonBuilder().setLenient().create()

    val eventClient by lazy {
        okhttp3.OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Reading eventApi also builds eventClient, and the base URL is whatever ApiManager.serviceUrl
     * returns for the default.
     */
    val eventApi: EventAPI by lazy {
        retrofit2.Retrofit.Builder()
            .baseUrl(ApiManager.serviceUrl("https://events.sdk-vendor.example/events/"))
            .client(eventClient)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .build()
            .create(EventAPI::class.java)
    }
}
