/*
 * Lets a newer OkHttp call win over an older call with the same full URL string, query included.
 * Each call registers itself in a shared map before proceeding. A superseded call is either
 * cancelled, or closes its late response, and both cases surface as
 * OldRequestCancellationException.
 */
package com.prirador.v2.android.sdk.network.api

import com.prirador.v2.android.sdk.utils.Logger
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that checks the URL of a request and cancels any previous request
 * still running with the same url.
 */
internal class CancellableCallInterceptor : Interceptor {
    private val callIds = ConcurrentHashMap<String, Call>()

    fun cancelCall(endpoint: String) {
        val call = callIds[endpoint]
        if (call != null) {
            call.cancel()
            Logger.log("Cancelling request for endpoint: $endpoint")
            callIds.remove(endpoint)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val endpoint = request.url.toString()

        // Must run before this call registers itself; otherwise the lookup would find and cancel
        // the current call.
        cancelCall(endpoint)
        val currentCall = chain.call()
        callIds[endpoint] = currentCall

        val response: Response
        try {
            response = chain.proceed(request)
            // Another call replaced this entry while the request was running, so this response is
            // stale.
            if (callIds[endpoint] != currentCall) {
                response.close()
                throw OldRequestCancellationException()
            }
        } catch (e: IOException) {
            if (currentCall.isCanceled()) {
                throw OldRequestCancellationException()
            } else {
                throw e
            }
        } finally {
            // Removes the entry only if it is still its own, so a newer call in flight stays
            // registered.
            if (callIds[endpoint] == currentCall) {
                callIds.remove(endpoint)
            }
        }
        return response
    }
}
