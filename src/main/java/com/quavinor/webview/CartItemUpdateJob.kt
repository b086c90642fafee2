/*
 * Clears the previous test details on the web view service first, then returns that service's
 * result for handling the cart update data.
 */
package com.quavinor.webview

class CartItemUpdateJob(private val implementation: JsCallBackImplementation,
    private val data: String) {

    fun execute(): Any? {
        implementation.webViewService.clearPreviousTestDetails()
        return implementation.webViewService.handleCartUpdateEventDx(data)
    }

}
