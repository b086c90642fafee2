/*
 * Holds one identity record and turns it into an org.json JSONObject by hand, one key per field.
 * The methods list becomes a JSONArray and the metadata map becomes a nested JSONObject.
 */
package com.prirador.v2.android.sdk.network.model

import org.json.JSONArray
import org.json.JSONObject

data class Identity(
    val channel: String,
    val identityType: String,
    val identityValue: String,
    val methods: List<String>,
    val verified: Boolean,
    val verifiedAt: String,
    val picture: String?,
    val isCompanyEmail: Boolean?,
    val providerMetadata: Map<String, Any>?
) {
    // Converts the Identity object to a JSON object
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("channel", channel)
        jsonObject.put("identityType", identityType)
        jsonObject.put("identityValue", identityValue)
        jsonObject.put("methods", JSONArray(methods))
        jsonObject.put("verified", verified)
        jsonObject.put("verifiedAt", verifiedAt)
        // JSONObject.put with a null value removes the key, so a null picture or isCompanyEmail
        // leaves that key out rather than writing JSON null.
        jsonObject.put("picture", picture)
        jsonObject.put("isCompanyEmail", isCompanyEmail)
        // The providerMetadata key is written only when the map is non-null.
        providerMetadata?.let {
            jsonObject.put("providerMetadata", JSONObject(it))
        }
        return jsonObject
    }
}
