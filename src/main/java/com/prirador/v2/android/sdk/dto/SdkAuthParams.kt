/*
 * Carries the parameters of an SDK auth request and turns them into a JSON object; toJson writes
 * the three flags with their defaults applied.
 */
package com.prirador.v2.android.sdk.dto

import org.json.JSONObject

internal data class SdkAuthParams(
    val nonce:String,
    val clientId:String,
    val channelType: PriradorChannelType,
    val permissions:List<*>,
    val authorizedAccounts:Boolean = false,
    val autoSelectable:Boolean = true,
    val verifiedPhone:Boolean = true,
){
    /**
     * Builds a new object on each call, writing every flag explicitly even when it is left at its
     * default.
     */
    fun toJson():JSONObject{
        return JSONObject().also {
            it.put("nonce", nonce)
            it.put("clientId", clientId)
            it.put("channelType", channelType)
            it.put("authorizedAccounts", authorizedAccounts)
            it.put("autoSelectable", autoSelectable)
            it.put("verifiedPhone", verifiedPhone)
        }
    }
}
