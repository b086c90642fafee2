/*
 * Builds a map of the error message, the calling method name and the service's current webViewUrl,
 * then sends it on the IO dispatcher as analytics event pe_web_view_error_logs.
 */
package com.quavinor.webview.services

import com.quavinor.analytics.managers.CleverTapManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebViewService.makeCleverTapErrorLog(
    message: String,
    methodName: String
) = withContext(Dispatchers.IO) {
    HashMap<String, Any?>().apply {
        this["error_msg"] = message
        this["method_name"] = methodName
        this["url"] = webViewUrl
    }.let {
        CleverTapManager.getInstance().makeCleverTapEvent(it, "pe_web_view_error_logs")
    }
}
