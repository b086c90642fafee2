package com.quavinor.webview

import org.json.JSONObject

/**
 * Hands the fetched unauthenticated cart to the page; a missing response reaches it as an empty
 * JSON object.
 */
class FetchUnAuthCartDataMainUpdate(
    private val implementation: JsCallBackImplementation,
    private val response: JSONObject?
) {

    fun execute() {
        FetchUnAuthCartDataResolve(implementation, response ?: JSONObject())()
    }

}
