/*
 * Builds a Retrofit SessionService on an OkHttp client and exposes a suspend call that
 * authenticates a session and returns a Result. The service is made once, on first use, with one
 * timeout applied to connect, read and write, an error-event interceptor, optional body logging
 * and a lenient Gson converter. authenticateSession runs the request inside makeSafeApiCall and
 * turns the HTTP response into a Result with parseResponseToResult.
 */
package com.prirador.v2.android.sdk.repository

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.network.api.ApiErrorEventInterceptor
import com.prirador.v2.android.sdk.network.api.ApiManager
import com.prirador.v2.android.sdk.network.api.SessionService
import com.prirador.v2.android.sdk.session.AuthenticateSessionResponse
import com.prirador.v2.android.sdk.utils.Logger
import com.prirador.v2.android.sdk.utils.parseResponseToResult
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class SessionApiRepository(timeout: Long) : BaseRepository() {

    /**
     * Lenient parsing lets the converter accept JSON that strict Gson would reject; this instance
     * is the one handed to the converter below.
     */
    val gson: Gson = GsonBuilder().setLenient().create()

    /**
     * Built lazily on first use, so PriradorSDK.devLogging is read once then; later changes don't
     * affect this client.
     */
    val sessionService: SessionService by lazy {
        createSessionService(
            timeout
        )
    }

    suspend fun authenticateSession(
        headers: Map<String, String>,
        requestBody: Map<String, String>
    ): Result<AuthenticateSessionResponse> = makeSafeApiCall {
        sessionService.authenticateSession(headers, requestBody).parseResponseToResult()
    }

    fun createSessionService(timeout: Long): SessionService {
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiManager.serviceUrl("https://api.auth-service.example/"))
        val okHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
        // Added before the logging interceptor, so it runs first among the application
        // interceptors.
        okHttpClient.addInterceptor(ApiErrorEventInterceptor())

        if (PriradorSDK.devLogging) {
            val logging = HttpLoggingInterceptor { message ->
                Logger.log(message)
            }.apply {
                // BODY logs headers and full request and response bodies through Logger.
                level = HttpLoggingInterceptor.Level.BODY
            }
            okHttpClient.addInterceptor(logging)
        }
        retrofit.client(okHttpClient.build())
        retrofit.addConverterFactory(GsonConverterFactory.create(gson))
        return retrofit.build().create(SessionService::class.java)
    }

    companion object
}
