/*
 * Holds user details and can turn them into a JSONObject.
 */
package com.prirador.v2.android.sdk.network.model

import org.json.JSONObject

data class User(
    val email: String?,
    val mobile: String?,
    val name: String?,
    val uid: String
) {
    /**
     * Omits keys whose value is null; uid is always written, as it is non-null.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        email?.let { json.put("email", it) }
        mobile?.let { json.put("mobile", it) }
        name?.let { json.put("name", it) }
        json.put("uid", uid)
        return json
    }
}
