package com.quavinor.webview.services

import com.quavinor.diagnostics.model.cartmodel.DiagnosticCartModel

suspend fun WebViewService.refreshDxCartPrices(data: DiagnosticCartModel.Data) {
    // Rewrites peSellingPrice in place on the same item objects refreshDxCartItems receives.
    updatePriceSelling(data.diagnosticsPackageTestModel)
}
