/*
 * Holds either response data or error JSON: Success leaves error null and Error leaves data null.
 */
package com.prirador.v2.android.sdk.utils

import org.json.JSONObject

sealed class ApiResponse<T> constructor(val data: T? = null, val error: JSONObject? = null) {
    class Success<T>(data: T? = null) : ApiResponse<T>(data, null)
    class Error<T>(error: JSONObject? = null) : ApiResponse<T>(null, error)
}
