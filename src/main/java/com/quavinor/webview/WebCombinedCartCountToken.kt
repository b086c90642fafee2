/*
 * Gson type token for reading JSON as WebCombinedCartCount.
 */
package com.quavinor.webview

import com.google.gson.reflect.TypeToken
import com.quavinor.webview.model.WebCombinedCartCount

val webToken = object : TypeToken<WebCombinedCartCount>() {}
