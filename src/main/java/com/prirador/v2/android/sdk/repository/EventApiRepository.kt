/*
 * Pushes events to the event API in the background. Each sendEvent launches a coroutine on
 * PriradorServiceImpl's supervisor scope and returns at once. The push runs inside safeApiCall, so
 * a failure becomes an error value that is not passed back to the caller.
 */
package com.prirador.v2.android.sdk.repository

import com.prirador.v2.android.sdk.main.PriradorServiceImpl
import com.prirador.v2.android.sdk.network.api.EventApiManager
import com.prirador.v2.android.sdk.utils.Utility
import com.prirador.v2.android.sdk.utils.parseResponse
import kotlinx.coroutines.launch
import org.json.JSONObject

object EventApiRepository: BaseRepository() {

    private val eventApiManager = EventApiManager()

    fun sendEvent(
        eventName: String,
        eventParams: JSONObject,
        requestId: String?,
        musId: String?
    ) {
        // The caller gets no result or error; the outcome stays inside this coroutine.
        PriradorServiceImpl.priradorSupervisorScope.launch {
            safeApiCall {
                val map = Utility.makeEventMap(eventName, eventParams)
                // Prefer requestId as token, else the token param from eventParams.
                when {
                    !requestId.isNullOrBlank() -> {
                        map["token"] = requestId
                    }
                    else -> {
                        // optString returns an empty string for a missing key, so the blank check
                        // also skips absent tokens.
                        val tokenParam = eventParams.optString("token")
                        if (!tokenParam.isNullOrBlank()) {
                            map["token"] = eventParams.optString("token")
                        }
                    }
                }
                // Include musid if present
                if (!musId.isNullOrBlank()) {
                    map["musid"] = musId
                }
                eventApiManager.eventApi.pushEvent(
                    queryParams = with(Utility) { map.toImmutableMap() }
                ).parseResponse()
            }
        }
    }

    /**
     * Sends a ready-made query map as is, with no token or musid handling.
     */
    fun sendEvent(queryMap: Map<String, String>) {
        PriradorServiceImpl.priradorSupervisorScope.launch {
            safeApiCall {
                eventApiManager.eventApi.pushEvent(queryParams = queryMap).parseResponse()
            }
        }
    }
}
