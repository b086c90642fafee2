package com.quavinor.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Returns at once, with the deletion left running on IO in the receiver scope.
 */
class DeletePreviousBrowsedIds(
    private val data: String,
    private val implementation: JsCallBackImplementation
) { operator fun CoroutineScope.invoke() {
        // Fire-and-forget: the result of the deletion is not awaited.
        async(Dispatchers.IO) {
            DeletePreviousBrowsedIdsDeferredOne(data, implementation)()
        }
    } }
