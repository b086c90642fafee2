/*
 * Parses the request JSON and calls the imported fetchPreviouslyBrowsedIds extension on the
 * service, returning its result.
 */
package com.quavinor.webview

import com.quavinor.webview.services.fetchPreviouslyBrowsedIds as previouslyBrowsedIds
import org.json.JSONObject

class FetchPreviousBrowsedIdsDeferredOne(
    private val data: String,
    private val implementation: JsCallBackImplementation
) { suspend operator fun invoke(): Any? =
    implementation.webViewService.previouslyBrowsedIds(JSONObject(data)) }
