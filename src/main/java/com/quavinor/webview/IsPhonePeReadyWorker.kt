/*
 * Runs the payment service's PhonePe-ready payload step on the Default dispatcher and suspends the
 * caller until it completes.
 */
package com.quavinor.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsPhonePeReadyWorker(private val implementation: JsCallBackImplementation) {

    suspend fun execute() {
        withContext(Dispatchers.Default) {
            IsPhonePeReadyPayload(implementation).execute()
        }
    }

}
