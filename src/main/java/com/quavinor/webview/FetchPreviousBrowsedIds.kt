package com.quavinor.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FetchPreviousBrowsedIds(
    private val data: String,
    private val implementation: JsCallBackImplementation
) { suspend operator fun CoroutineScope.invoke() {
        // Fetch on IO, then hand the result to the web page on the main thread.
        val deferred = async(Dispatchers.IO) {
            FetchPreviousBrowsedIdsDeferredOne(data, implementation)()
        }
        // A non-list result throws ClassCastException here, so the page is never resolved.
        val value = deferred.await() as ArrayList<*>?
        withContext(Dispatchers.Main) {
            FetchPreviousBrowsedIdsResolve(implementation, value)()
        }
    } }
