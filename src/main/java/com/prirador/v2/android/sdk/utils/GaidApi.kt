/*
 * Reads the Google advertising ID and returns a one-entry map, keyed "gaid" on success or
 * "gaidError" with a reason otherwise, so callers never see an exception. Limited ad tracking and
 * fetch exceptions are also reported as events through EventApiRepository before the error map is
 * returned.
 */
package com.prirador.v2.android.sdk.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.prirador.v2.android.sdk.repository.EventApiRepository
import org.json.JSONObject

internal class GaidApi(private val context: Context) {

    /**
     * runCatching is a second net for anything the inner catch of Exception lets through, such as
     * an Error.
     */
    suspend fun getId() =
        runCatching { getGAIDWithReflection() }
            .getOrElse { mapOf("gaidError" to "failed to fetch gaid") }


    private fun getGAIDWithReflection(): Map<String, String> {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

            if (adInfo.isLimitAdTrackingEnabled) {
                EventApiRepository.sendEvent("native_gaid_limited_tracking", JSONObject(), null, null)
                return mapOf("gaidError" to "gaid limited ad tracking enabled")
            }

            // A null id throws here and lands in the catch below, whose message becomes gaidError.
            return mapOf("gaid" to adInfo.id!!)
        } catch (ex: Exception) {
            EventApiRepository.sendEvent(
                "native_gaid_fetch_exception",
                JSONObject().apply {
                    put(
                        "gaidError",
                        ex.message ?: "failed to parse gaid exception"
                    )
                }, null, null)
            return mapOf("gaidError" to (ex.message ?: "failed to parse gaid exception"))
        }
    }
}
