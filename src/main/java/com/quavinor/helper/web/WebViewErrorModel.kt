package com.quavinor.helper.web

/**
 * An error the web page reports through the bridge: its kind, the HTTP status and the message.
 */
data class WebViewErrorModel(
    val errorCode: PeErrorCodes,
    val httpResponseCode: Int,
    val errorMessage: String?
)
