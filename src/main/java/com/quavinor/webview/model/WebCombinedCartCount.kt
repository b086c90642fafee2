package com.quavinor.webview.model

/**
 * Cart counts the page asks for through fetchCartCountData: medicines and diagnostics apart.
 */
data class WebCombinedCartCount(
    val medCartCount: Int,
    val dxCartCount: Int
)
