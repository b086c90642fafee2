package com.quavinor.webview.services

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quavinor.utils.UriUtils
import com.quavinor.webview.ScreenNavigator

/**
 * The WebViewClient of the app's web screens: links the app handles natively (deep links, the
 * dialer, PDFs, other apps) go to [activityRouter]; web pages load in the view, from the local web
 * cache when [webViewService] has them.
 */
open class WebViewIntegrationClient(
    private val activityRouter: ScreenNavigator,
    private val webViewService: WebViewService
) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return activityRouter.navigateWithInterceptedUrl(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        @Suppress("DEPRECATION")
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        val baseUrl = webViewService.cacheHtmlUrl?.let { UriUtils.getBaseUrl(it) }
        return webViewService.performCaching(baseUrl, url) ?: super.shouldInterceptRequest(view, request)
    }
}
