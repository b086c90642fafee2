/*
 * Switches to the main dispatcher and posts the cart update events for the given deferred,
 * suspending until both events are posted.
 */
package com.quavinor.webview

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartItemUpdateWorker(private val job: Deferred<Any?>) {

    suspend fun execute() {
        withContext(Dispatchers.Main) {
            CartItemUpdateEvents(job).execute()
        }
    }

}
