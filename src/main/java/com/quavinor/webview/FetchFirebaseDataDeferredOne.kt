/*
 * Parses the request JSON and fetches service values for the entries of its "keys" array.
 */
package com.quavinor.webview

import org.json.JSONObject

class FetchFirebaseDataDeferredOne(
    private val data: String,
    private val implementation: JsCallBackImplementation
) {
    suspend operator fun invoke(): Any? = JSONObject(data).let {
        // A request without a "keys" field gets an empty string instead.
        if (it.has("keys")) {
            implementation.webViewService.fetchFireBaseValueUsingKey(it.getJSONArray("keys"))
        } else {
            ""
        }
    }
}
