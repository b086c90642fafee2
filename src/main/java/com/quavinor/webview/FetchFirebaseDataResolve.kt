/*
 * Resolves the callback named by the fetchFirebaseData entry of randFunNameMap as successful with
 * the value, using an empty name when the entry is missing.
 */
package com.quavinor.webview

class FetchFirebaseDataResolve(
    private val implementation: JsCallBackImplementation,
    private val value: Any?
) { operator fun invoke() =
    implementation.jsResolve(
        implementation.webViewService.randFunNameMap["fetchFirebaseData"] ?: "",
        true,
        value
    ) }
