/*
 * Wraps one token and renders it as a one-key JSONObject under "firebaseToken".
 */
package com.prirador.v2.android.sdk.network.model

import org.json.JSONObject

data class FirebaseInfo(val firebaseToken: String) {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("firebaseToken", firebaseToken)
        }
    }
}
