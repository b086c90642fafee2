/*
 * Saves the given diagnostic items into the local cart database, then posts one cart-item-added
 * event per item, switching to the main thread for each post.
 */
package com.quavinor.webview.services

import com.quavinor.database.DiagnosticCartDbManager
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.DiagnosticCartItemAddedEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebViewService.addCartItems(diagnosticsPackageTestModel: ArrayList<DiagnosticsGenericItemModel>?) {
    DiagnosticCartDbManager.getInstance().insertCartListIntoDb(diagnosticsPackageTestModel)

    // A null list is still passed to the insert call above, but no events are posted for it.
    diagnosticsPackageTestModel?.forEach {
        withContext(Dispatchers.Main) {
            EventBus.getBusInstance()
                .post(DiagnosticCartItemAddedEvent(it, -1, false, true))
        }
    }
}
