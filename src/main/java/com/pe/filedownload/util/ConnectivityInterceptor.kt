package com.pe.filedownload.util

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once, with an IOException, when ConnectivityService reports no network.
 */
class ConnectivityInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!ConnectivityService.instance.isOnline()) {
            throw IOException("No internet connection")
        }
        return chain.proceed(chain.request())
    }
}
