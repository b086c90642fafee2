/*
 * Resolves the fetchPreviousBrowsedIds callback as successful with the list's text form, so a null
 * list is sent as "null".
 */
package com.quavinor.webview

class FetchPreviousBrowsedIdsResolve(
    private val implementation: JsCallBackImplementation,
    private val value: ArrayList<*>?
) { operator fun invoke() =
    implementation.jsResolve(
        implementation.webViewService.randFunNameMap["fetchPreviousBrowsedIds"] ?: "",
        true,
        value.toString()
    ) }
