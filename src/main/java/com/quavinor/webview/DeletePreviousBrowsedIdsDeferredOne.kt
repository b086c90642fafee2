/*
 * Parses the request text as JSON, passes it to the service's deletePreviousBrowsedIds and returns
 * the service's result.
 */
package com.quavinor.webview

import org.json.JSONObject

class DeletePreviousBrowsedIdsDeferredOne(
    private val data: String,
    private val implementation: JsCallBackImplementation
) { suspend operator fun invoke(): Any? =
    implementation.webViewService.deletePreviousBrowsedIds(JSONObject(data))
}
