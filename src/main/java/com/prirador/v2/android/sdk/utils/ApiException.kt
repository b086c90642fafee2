/*
 * Carries an API failure's message, HTTP status code (0 when unknown) and optional response JSON,
 * printable as text or as JSON.
 */
package com.prirador.v2.android.sdk.utils

import org.json.JSONObject

class ApiException(
    override val message: String,
    val statusCode: Int = 0,
    val responseJson: JSONObject? = null
) : Throwable(message) {
    override fun toString(): String {
        return "message: $message\nstatusCode: $statusCode${if (responseJson != null) "\n$responseJson" else ""}"
    }

    fun toJson(): JSONObject {
        return JSONObject().also {
            it.put("message", message)
            it.put("statusCode", statusCode)
            // A null responseJson makes put remove the response key rather than store null.
            it.put("response", responseJson)
        }
    }
}
