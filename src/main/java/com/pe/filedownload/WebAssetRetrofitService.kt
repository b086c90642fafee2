/*
 * Builds one cached Retrofit instance over an OkHttp client and creates the WebAssetServerApi
 * proxy from it. getWebAssetAPIService sets the debuggable flag before it calls
 * returnNetworkClient, so that flag must be known before the first client is built. Later calls
 * reuse the cached Retrofit and ignore their baseUrl and context. Debuggable builds raise the
 * shared timeout values and add Chucker and body-logging interceptors.
 */
package com.pe.filedownload

import android.content.Context
import android.content.pm.ApplicationInfo

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.pe.filedownload.util.ConnectivityInterceptor
import com.pe.filedownload.util.GzipInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WebAssetRetrofitService {

    private var webAssetServerApi: WebAssetServerApi? = null
    private var retrofitObject: Retrofit? = null
    private var isDebuggable = false

    fun getWebAssetAPIService(context: Context): WebAssetServerApi? {
        // Tests the FLAG_DEBUGGABLE bit of this package's ApplicationInfo, which is fetched with
        // no extra flags.
        isDebuggable =
            context.packageManager.getApplicationInfo(
                context.applicationContext.packageName,
                0
            ).flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        // Each call creates a fresh proxy, but it wraps the same cached Retrofit.
        webAssetServerApi =
            returnNetworkClient(WebAssetApi.url, context)?.create(WebAssetServerApi::class.java)

        return webAssetServerApi
    }

    fun returnNetworkClient(baseUrl: String, context: Context): Retrofit? {
        // Only the first call builds the client, so a baseUrl or context passed later has no
        // effect.
        if (retrofitObject == null) {
            val builder = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)

            if (isDebuggable) {
                // These writes change the package-level timeouts for the whole process before they
                // are read into the client builder below.
                CONNECTION_TIMEOUT = 25
                READ_TIMEOUT = 45
                WRITE_TIMEOUT = 45
            }

            val clientBuilder = OkHttpClient.Builder()
            clientBuilder
                .addInterceptor(
                    ConnectivityInterceptor()
                ).addInterceptor {
                    // Every outgoing request is rebuilt through addHeaders, which returns the
                    // builder it is given.
                    val request = it.request().newBuilder()
                    it.proceed(
                        addHeaders(
                            request,
                            context
                        ).build()
                    )
                }.addInterceptor(GzipInterceptor())
                .connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)

            // The debug interceptors are added last, so they run after the connectivity, header
            // and gzip interceptors on each request.
            if (isDebuggable) {
                clientBuilder.addInterceptor(
                    ChuckerInterceptor.Builder(context)
                        .collector(ChuckerCollector(context))
                        .maxContentLength(250000L)
                        .redactHeaders(emptySet())
                        .alwaysReadResponseBody(false)
                        .build()
                )
                val logging = HttpLoggingInterceptor()
                logging.setLevel(HttpLoggingInterceptor.Level.BODY)
                clientBuilder.addInterceptor(logging)
            }

            builder.client(clientBuilder.build())
            retrofitObject = builder.build()
        }

        return retrofitObject
    }

    fun addHeaders(
        request: Request.Builder,
        context: Context
    ): Request.Builder {
        return request
    }
}
