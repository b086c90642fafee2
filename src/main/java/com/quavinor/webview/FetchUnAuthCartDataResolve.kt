/*
 * Resolves the fetchUnAuthCartData callback as successful with the JSON object serialized as text,
 * using an empty name when the entry is missing.
 */
package com.quavinor.webview

import org.json.JSONObject

class FetchUnAuthCartDataResolve(
    private val implementation: JsCallBackImplementation,
    private val value: JSONObject
) { operator fun invoke() = implementation.jsResolve(
    implementation.webViewService.randFunNameMap["fetchUnAuthCartData"] ?: "",
    true,
    value.toString()
) }
