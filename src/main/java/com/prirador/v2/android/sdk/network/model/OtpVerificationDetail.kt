/*
 * Pairs an OTP code with its verified flag and writes both to JSON under matching keys.
 */
package com.prirador.v2.android.sdk.network.model

import org.json.JSONObject

internal data class OtpVerificationDetail(
    val code: String,
    val isOTPVerified: Boolean
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("code", code)
        json.put("isOTPVerified", isOTPVerified)
        return json
    }
}
