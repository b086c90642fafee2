/*
 * Empties the cart, then re-adds the package tests carried by the given cart data.
 */
package com.quavinor.webview.services

import com.quavinor.diagnostics.model.cartmodel.DiagnosticCartModel

suspend fun WebViewService.refreshDxCartItems(data: DiagnosticCartModel.Data) {
    removeCartItems()
    addCartItems(data.diagnosticsPackageTestModel)
}
