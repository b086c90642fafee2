/*
 * The two methods a NetworkRequest can carry; its Builder defaults to GET.
 */
package com.pritanor.android.network

enum class HttpMethod {
    GET,
    POST
}
