package com.pe.filedownload.util

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.GzipSource
import okio.buffer

/**
 * Asks for gzip and unzips a gzip answer itself, since setting Accept-Encoding by hand turns off
 * OkHttp's own unzipping.
 */
class GzipInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept-Encoding", "gzip")
            .build()
        val response = chain.proceed(request)
        val body = response.body
        if (body == null || !"gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
            return response
        }
        val unzipped = GzipSource(body.source()).buffer()
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(unzipped.asResponseBody(body.contentType(), -1L))
            .build()
    }
}
