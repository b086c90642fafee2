package com.quavinor.webview.services

import com.quavinor.diagnostics.model.cartmodel.DiagnosticCartModel

suspend fun WebViewService.refreshDxCartJob4(data: DiagnosticCartModel.Data) {
    // Rewrites peSellingPrice in place on the same item objects refreshDxCartJob3 receives.
    updatePriceSelling(data.diagnosticsPackageTestModel)
}
