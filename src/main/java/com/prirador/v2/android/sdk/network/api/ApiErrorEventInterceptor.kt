/*
 * Times each OkHttp call, reports its outcome as an analytics event through EventApiRepository,
 * then returns the response or rethrows the failure unchanged. Successful calls to endpoints
 * listed in UserAuthAPI.ignoreEventApis pass through with no event, but their failures are still
 * reported. Error bodies are read for the event, so the response is rebuilt with a buffered copy
 * that later readers can still consume.
 */
package com.prirador.v2.android.sdk.network.api

import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.repository.EventApiRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class ApiErrorEventInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        try {
            val startTime = System.currentTimeMillis()
            val response = chain.proceed(req)
            val latency = System.currentTimeMillis() - startTime
            return sendApiResponseEvent(req, response, latency)
        } catch (e: Exception) {
            sendApiExceptionEvent(req, e)
            throw e
        }
    }

    fun sendApiResponseEvent(req: Request, response: Response, latency: Long): Response {
        val endpoint = req.url.encodedPath
        val ignoreApis = UserAuthAPI.ignoreEventApis
        // Matching is by path prefix. On the first matching prefix, a successful response returns
        // untouched, while an error breaks out of the loop and falls through to reporting.
        for (ignoredApi in ignoreApis) {
            if (endpoint.startsWith(ignoredApi)) {
                if (response.isSuccessful) return response
                break
            }
        }
        val requestId = response.header("x-request-id")
        val statusCode = response.code
        val paramsJSON = JSONObject()
        paramsJSON.put("which_api", req.url.encodedPath)
        paramsJSON.put("method", req.method)
        paramsJSON.put("status_code", statusCode)
        if (requestId != null) {
            paramsJSON.put("x-request-id", requestId)
        }
        paramsJSON.put("token", PriradorSDK.token)
        paramsJSON.put("latency", latency)
        val eventNm: String
        var newResponse: Response = response
        // Any status outside 200..299, including redirects, takes the error branch and has its
        // body text attached to the event.
        if (statusCode in 200..299) {
            eventNm = "native_api_response_success"
        } else {
            val responseBody = response.body
            // With no body, the original response is returned and no event is sent.
            val responseBodyString = responseBody?.string() ?: return response
            // string() consumes the stream, so a new body is built from the text already read,
            // with the same content type; without this the caller could not read the body again.
            newResponse = response.newBuilder()
                .body(responseBodyString.toResponseBody(response.body!!.contentType()))
                .build()
            paramsJSON.put("api_response", responseBodyString)
            eventNm = "native_api_response_error"
        }
        EventApiRepository.sendEvent(eventNm, paramsJSON, requestId, null)
        return newResponse
    }

    fun sendApiExceptionEvent(req: Request, e: Exception) {
        val paramsJSON = JSONObject()
        paramsJSON.put("which_api", req.url.encodedPath)
        paramsJSON.put("method", req.method)
        paramsJSON.put("api_exception", e.message ?: "no message in api exception")
        paramsJSON.put("token", PriradorSDK.token)
        EventApiRepository.sendEvent("native_api_response_error", paramsJSON, null, null)
    }
}
