package com.quavinor.webview.services

import com.quavinor.diagnostics.model.cartmodel.DiagnosticCartModel
import com.quavinor.diagnostics.model.cartmodel.UpsellModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.refreshDxCartJobs(
        upsellModel: UpsellModel,
        data: DiagnosticCartModel.Data,
        webViewService: WebViewService
) {
    // The jobs run concurrently in no set order, except that the prices refresh runs after the items refresh
    // because both touch the same cart items; awaitAll suspends until every one finishes
    // and throws on the first failure.
    listOf(
            async { webViewService.refreshDxCartRecommendation(upsellModel) },
            async { webViewService.refreshDxCartPreviousTests(data) },
            async {
                webViewService.refreshDxCartItems(data)
                webViewService.refreshDxCartPrices(data)
            }
    ).awaitAll()
}
