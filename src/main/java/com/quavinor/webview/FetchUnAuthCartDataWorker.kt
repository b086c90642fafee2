/*
 * Fetches the cart data on the IO dispatcher within the caller's scope and waits for it. It then
 * passes the result, as a nullable JSONObject, to FetchUnAuthCartDataMainUpdate on the main
 * dispatcher.
 */
package com.quavinor.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FetchUnAuthCartDataWorker(
    private val data: String,
    private val implementation: JsCallBackImplementation
) {

    suspend fun execute(scope: CoroutineScope) {

        // Because await follows async at once, the fetch runs in sequence, and any failure
        // propagates here and skips the main-thread update.
        val response = scope.async(Dispatchers.IO) {
            FetchUnAuthCartDataDeferredOne(data, implementation).execute()
        }.await() as JSONObject?
        withContext(Dispatchers.Main) {
            FetchUnAuthCartDataMainUpdate(implementation, response).execute()
        }
    }

}
