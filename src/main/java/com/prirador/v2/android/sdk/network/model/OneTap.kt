/*
 * Builds JSON from the nested firebase, session and merchant-user models; a null model drops its
 * key, since JSONObject.put with null removes it.
 */
package com.prirador.v2.android.sdk.network.model

import org.json.JSONObject

internal data class OneTap(
    val firebaseInfo: FirebaseInfo?,
    val merchantUserInfo: MerchantUserInfo?,
    val sessionInfo: SessionInfo?,
    val status: String,
    val token: String,
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("firebaseInfo", firebaseInfo?.toJson())
        json.put("sessionInfo", sessionInfo?.toJson())
        // The merchant user info is written under the key data.
        json.put("data", merchantUserInfo?.toJson())
        return json
    }
}
