/*
 * Serializes a merchant user's tokens, status, device info, identities and optional network into a
 * JSONObject, letting the nested parts build their own JSON through their toJson methods.
 */
package com.prirador.v2.android.sdk.network.model

import com.google.gson.reflect.TypeToken
import com.prirador.v2.android.sdk.utils.Logger
import com.prirador.v2.android.sdk.utils.Utility
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

internal data class MerchantUserInfo(
    val deviceInfo: DeviceInfo,
    val idToken: String,
    val identities: List<Identity>,
    val network: Network?,
    val status: String,
    val timestamp: String,
    val token: String,
    val userId: String,
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("idToken", idToken)
        json.put("status", status)
        json.put("timestamp", timestamp)
        json.put("token", token)
        json.put("userId", userId)
        json.put("deviceInfo", deviceInfo.toJson())
        val identityArray = JSONArray()
        for (identity in identities) {
            identityArray.put(identity.toJson())
        }
        json.put("identities", identityArray)
        network?.let {
            try {
                // Network has no toJson of its own, so Gson writes it to a string that is parsed
                // back into a JSONObject; the TypeToken gives Gson the declared type.
                val type: Type = object : TypeToken<Network>() {}.type
                val jsonStr = Utility.gson.toJson(it, type)
                val networkJson = JSONObject(jsonStr)
                json.put("network", networkJson)
            } catch (ex: Exception) {
                Logger.log(ex)
            }
        }
        return json
    }
}
