/*
 * Parses the data string as a JSON object and returns the web view service's fetchUnAuthCartData
 * result; malformed JSON throws JSONException.
 */
package com.quavinor.webview

import org.json.JSONObject

class FetchUnAuthCartDataDeferredOne(
    private val data: String,
    private val implementation: JsCallBackImplementation
) {

    suspend fun execute(): Any? {
        return implementation.webViewService.fetchUnAuthCartData(JSONObject(data))
    }

}
