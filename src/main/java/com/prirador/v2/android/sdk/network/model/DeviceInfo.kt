/*
 * Describes the client device and its display as fourteen non-null fields, and renders them as an
 * org.json JSONObject whose keys match the property names.
 */
package com.prirador.v2.android.sdk.network.model

import org.json.JSONObject

data class DeviceInfo(
    val browser: String,
    val connection: String,
    val cookieEnabled: Boolean,
    val cpuArchitecture: String,
    val devicePixelRatio: Double,
    val fontFamily: String,
    val language: String,
    val platform: String,
    val screenColorDepth: Int,
    val screenHeight: Int,
    val screenWidth: Int,
    val timezoneOffset: Int,
    val userAgent: String,
    val vendor: String
) {
    /**
     * Builds a fresh JSONObject on each call; the booleans, doubles and ints go in as typed JSON
     * values, not strings.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("browser", browser)
            put("connection", connection)
            put("cookieEnabled", cookieEnabled)
            put("cpuArchitecture", cpuArchitecture)
            // JSONObject.put with a double throws JSONException when devicePixelRatio is NaN or
            // infinite.
            put("devicePixelRatio", devicePixelRatio)
            put("fontFamily", fontFamily)
            put("language", language)
            put("platform", platform)
            put("screenColorDepth", screenColorDepth)
            put("screenHeight", screenHeight)
            put("screenWidth", screenWidth)
            put("timezoneOffset", timezoneOffset)
            put("userAgent", userAgent)
            put("vendor", vendor)
        }
    }
}
