/*
 * Loads each link the WebView follows back into that same WebView, claiming the navigation.
 */
package com.quavinor.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
