package com.quavinor.webview

import org.json.JSONObject

class DortaRixResponseUpdate(private val implementation: JsCallBackImplementation, private val data: JSONObject?) {

    suspend fun execute() {
        // The JS callback is registered under a randomized function name
        val method = implementation.webViewService.randFunNameMap["isPhonePeReady"] ?: ""
        val isPhonePeReady = implementation.paymentService.isPhonePeReady
        // Null data is sent as an empty JSON object, never as null.
        implementation.jsResolve(method, isPhonePeReady, data?.toString() ?: "{}")
    }

}
