package com.pritanor.android.network.request

import com.pritanor.android.network.HttpMethod

/**
 * One request of the push engine: method, base url, end point (path and query) and which API it is.
 */
class NetworkRequest private constructor(
    val httpMethod: HttpMethod,
    val baseUrl: String,
    val endPoint: String,
    val apiId: RequestType,
) {

    enum class RequestType {
        PUSH_AMPLIFICATION
    }

    /**
     * baseUrl and endPoint are joined with exactly one "/".
     */
    val url: String
        get() = baseUrl.trimEnd('/') + "/" + endPoint.trimStart('/')

    class Builder {
        private var httpMethod = HttpMethod.GET
        private var baseUrl = ""
        private var endPoint = ""
        private var apiId = RequestType.PUSH_AMPLIFICATION

        fun setHttpMethod(method: HttpMethod) = apply { httpMethod = method }

        fun setBaseUrl(url: String) = apply { baseUrl = url }

        fun setEndPoint(endPoint: String) = apply { this.endPoint = endPoint }

        fun setApiId(apiId: RequestType) = apply { this.apiId = apiId }

        fun build() = NetworkRequest(httpMethod, baseUrl, endPoint, apiId)
    }
}
