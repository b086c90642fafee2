/*
 * Lazily builds two OkHttp clients and two Retrofit services from timeouts given in seconds. The
 * user-auth client runs its interceptors in the order they were added: call cancellation, event
 * reporting, then one that adds session, installation, app and device context to each GET's query
 * or each POST's JSON body. Because the first two run before that step, cancellation keys on the
 * URL as the caller built it, and the reported latency includes the added work. The companion
 * serviceUrl lets the user-auth and event base URLs be redirected.
 */
package com.prirador.v2.android.sdk.network.api

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.main.SharedInfoManager
import com.prirador.v2.android.sdk.utils.DeviceInfoUtils
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class ApiManager(
    private val context: Context,
    private val userAuthAPITimeout: Long,
    private val snaTimeout: Long,
    private val enableLogging: Boolean
) {
    /**
     * Lenient parsing lets the user-auth converter accept slightly malformed JSON instead of
     * failing.
     */
    private val gson: Gson = GsonBuilder().setLenient().create()

    val userAuthAPIClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(userAuthAPITimeout, TimeUnit.SECONDS)
            readTimeout(userAuthAPITimeout, TimeUnit.SECONDS)
            writeTimeout(userAuthAPITimeout, TimeUnit.SECONDS)
            addInterceptor(CancellableCallInterceptor())
            addInterceptor(ApiErrorEventInterceptor())
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Values come from SharedInfoManager and PriradorSDK each time a request runs,
                    // not when the client is built, so a changed token or uid appears on the next
                    // request.
                    var request = chain.request()

                    if (request.method.equals("GET", ignoreCase = true)) {
                        val builder = request.url.newBuilder()
                            .addQueryParameter("origin", "https://sdk-origin.example")
                            .addQueryParameter("version", "V3")
                            .addQueryParameter("tsId", SharedInfoManager.tsId)
                            .addQueryParameter("inId", SharedInfoManager.inId)
                            .addQueryParameter("isHeadless", "true")
                            .addQueryParameter("platform", "android")
                            .addQueryParameter("isLoginPage", "false")
                            .addQueryParameter("packageName", SharedInfoManager.packageName)
                            .addQueryParameter("package", SharedInfoManager.packageName)
                        // uid is skipped when null or blank, and token and asId only when empty.
                        // appId and loginUri are always appended.
                        if (!PriradorSDK.uid.isNullOrBlank()) builder.addQueryParameter("uid", PriradorSDK.uid)
                        if (PriradorSDK.token.isNotEmpty()) builder.addQueryParameter("token", PriradorSDK.token)
                        if (PriradorSDK.asId.isNotEmpty()) builder.addQueryParameter("asId", PriradorSDK.asId)
                        builder.addQueryParameter("appId", PriradorSDK.appId)
                        builder.addQueryParameter("loginUri", PriradorSDK.loginUri)
                        builder.addQueryParameter("deviceInfo", PriradorSDK.platformInfoProvider.deviceInfo.toString())
                        builder.addQueryParameter("metadata", PriradorSDK.platformInfoProvider.getMetaDataNonWaiting().toString())
                        request = request.newBuilder()
                            .url(builder.build())
                            .build()
                    } else if (request.method.equals("POST", ignoreCase = true) && request.body != null) {
                        // The body is written into a buffer and parsed as a JSON object. A POST
                        // body that is not JSON object text makes JSONObject throw, and the event
                        // interceptor earlier in the chain then reports and rethrows that error.
                        val requestBody = request.body!!
                        val buffer = Buffer().also { requestBody.writeTo(it) }
                        val charset = StandardCharsets.UTF_8
                        val requestBodyJSON = JSONObject(buffer.readString(charset))
                        // put replaces existing keys, so these values override any that the caller
                        // sent under the same names.
                        requestBodyJSON.put("origin", "https://sdk-origin.example")
                        requestBodyJSON.put("version", "V4")
                        requestBodyJSON.put("tsId", SharedInfoManager.tsId)
                        requestBodyJSON.put("inId", SharedInfoManager.inId)
                        requestBodyJSON.put("deviceInfo", PriradorSDK.platformInfoProvider.deviceInfo.toString())
                        requestBodyJSON.put("loginUri", PriradorSDK.loginUri)
                        requestBodyJSON.put("appId", PriradorSDK.appId)
                        requestBodyJSON.put("isHeadless", true)
                        requestBodyJSON.put("packageName", SharedInfoManager.packageName)
                        requestBodyJSON.put("package", SharedInfoManager.packageName)
                        requestBodyJSON.put("otpHash", DeviceInfoUtils.getPreComputedAppHash())
                        requestBodyJSON.put("platform", "HEADLESS")
                        // Re-encoded as UTF-8 JSON whatever the original content type was. Other
                        // methods, and POSTs with no body, pass through unchanged.
                        val body = requestBodyJSON.toString()
                            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        request = request.newBuilder()
                            .method(request.method, body)
                            .build()
                    }

                    val response = chain.proceed(request)

                    return response
                }
            })
            if (enableLogging) {
            }
        }.build()
    }

    /**
     * Has only timeouts and no interceptors, so its requests get no added context, event reports
     * or cancellation.
     */
    val snaClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(snaTimeout, TimeUnit.SECONDS)
            readTimeout(snaTimeout, TimeUnit.SECONDS)
            writeTimeout(snaTimeout, TimeUnit.SECONDS)
            if (enableLogging) {
            }
        }.build()
    }


    /**
     * Uses the intercepted client and the lenient Gson converter; its base URL goes through
     * serviceUrl.
     */
    val userAuthAPI: UserAuthAPI by lazy {
        Retrofit.Builder()
            .baseUrl(serviceUrl("https://user-auth.api.example/"))
            .client(userAuthAPIClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(UserAuthAPI::class.java)
    }

    /**
     * Uses the bare client and a scalars converter, with a fixed base URL that serviceUrl does not
     * rewrite.
     */
    val sekuraApi: SekuraAPI by lazy {
        Retrofit.Builder()
            .baseUrl("http://80.in.safr.sekuramobile.com")
            .client(snaClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(SekuraAPI::class.java)
    }

    companion object {
        /** A sign-in service address: as given, or its path on the host the system property rxpal.signin.url names. */
        internal fun serviceUrl(url: String): String =
            System.getProperty("rxpal.signin.url")?.let { it.trimEnd('/') + java.net.URI(url).rawPath } ?: url
    }
}
