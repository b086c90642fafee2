/*
 * Holds session tokens whose Gson names match the property names, and toJson copies them into an
 * org.json object.
 */
package com.prirador.v2.android.sdk.network.model

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class SessionInfo(
    @SerializedName("refreshToken")  val refreshToken: String,
    @SerializedName("sessionId")     val sessionId: String?,
    @SerializedName("sessionToken")  val sessionToken: String,
    @SerializedName("sessionTokenJWT") val sessionTokenJWT: String?
) {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("refreshToken", refreshToken)
            // Null optional fields are left out of the JSON entirely rather than written as null
            // values.
            sessionId?.let { put("sessionId", it) }
            put("sessionToken", sessionToken)
            sessionTokenJWT?.let { put("sessionTokenJWT", it) }
        }
    }
}
