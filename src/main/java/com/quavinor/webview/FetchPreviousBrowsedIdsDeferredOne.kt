package com.quavinor.webview

import org.json.JSONObject

/**
 * Result is typed Any; the caller casts it to ArrayList.
 */
class FetchPreviousBrowsedIdsDeferredOne(
    private val data: String,
    private val implementation: JsCallBackImplementation
) { suspend operator fun invoke(): Any =
    implementation.webViewService.fetchPreviouslyBrowsedIds(JSONObject(data)) }
