package com.quavinor.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FetchFirebaseData(
    private val data: String,
    private val implementation: JsCallBackImplementation
) { suspend operator fun CoroutineScope.invoke() {
        // Fetch on IO, then hand the result to the web page on the main thread.
        val deferred = async(Dispatchers.IO) {
            FetchFirebaseDataDeferredOne(data, implementation)()
        }
        // Suspends until the IO fetch finishes; a failure there is rethrown here, so the page is
        // never resolved.
        val value = deferred.await()
        withContext(Dispatchers.Main) {
            FetchFirebaseDataResolve(implementation, value)()
        }
    } }
