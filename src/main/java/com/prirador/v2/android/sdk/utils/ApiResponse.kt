package com.prirador.v2.android.sdk.utils

import org.json.JSONObject

/**
 * Each subclass sets exactly one of data or error.
 */
sealed class ApiResponse constructor(val data: Any? = null, val error: JSONObject? = null) {
    class Success<T>(data: Any? = null) : ApiResponse(data, null)
    class Error<T>(error: JSONObject? = null) : ApiResponse(null, error)
}
