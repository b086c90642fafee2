/*
 * Collects device identifiers once and merges them into a JSON object on demand. init must run
 * first: it stores the Android ID and MediaDrm results, then runs the GAID lookup as a deferred.
 * getIdJson awaits that deferred, while getIdJsonNoWaiting adds the GAID only if it completed
 * successfully. Before init, both return an empty object.
 */
package com.prirador.v2.android.sdk.utils

import android.content.Context
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import org.json.JSONObject

object DeviceIdProvider {
    private var androidIdResult: Map<String, String> = emptyMap()
    private var mediaIdResult: Map<String, String> = emptyMap()
    private var gaidDeferredJob: Deferred<Any>? = null

    suspend fun init(context: Context) {
        // getId always returns one entry, so a repeat call returns here and keeps the first
        // results.
        if (androidIdResult.isNotEmpty()) return
        val androidIdApi = AndroidIdApi(context.contentResolver)
        androidIdResult = androidIdApi.getId()
        val mediaDrmIdApi = MediaDrmIdApi()
        mediaIdResult = mediaDrmIdApi.getId()
        supervisorScope {
            // supervisorScope waits for its async child, so the GAID lookup has finished before init
            // returns. A failed lookup stays in the job and does not escape init.
            gaidDeferredJob = async {
                GaidApi(context).getId()
            }
        }
    }

    suspend fun getIdJson(): JSONObject {
        val json = JSONObject()
        json.add(androidIdResult)
        json.add(mediaIdResult)
        // With no job, as before init, only the other results are returned; await rethrows a
        // failed lookup.
        val gaidResult = gaidDeferredJob?.await() ?: return json
        json.add(gaidResult as Map<String, String>)
        return json
    }

    fun getIdJsonNoWaiting(): JSONObject {
        val json = JSONObject()
        json.add(androidIdResult)
        json.add(mediaIdResult)
        try {
            // getCompleted throws for a failed job; the catch leaves the GAID out instead.
            if (gaidDeferredJob?.isCompleted == true) gaidDeferredJob?.getCompleted()?.let { json.add(it as Map<String, String>) }
        } catch (_: Exception) {
        }
        return json
    }

    private fun JSONObject.add(items: Map<String, String>) {
        items.forEach {
            this.put(it.key, it.value)
        }
    }
}
