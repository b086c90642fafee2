/*
 * Removes a batch of diagnostic cart items. withContext suspends until the removal by id on the IO
 * dispatcher returns, and only then posts events. Each removed model gets one removal event and
 * one count event.
 */
package com.quavinor.webview.services

import com.quavinor.diagnostics.model.DiagnosticsBaseModel
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.DiagnosticCartCountChangedEvent
import com.quavinor.eventbus.events.DiagnosticCartItemRemovedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebViewService.handleDiagBulkCartUpdate(
    itemList: ArrayList<DiagnosticsBaseModel>,
    itemIdsList: ArrayList<*>
) {
    withContext(Dispatchers.IO) {
        removeDiagBulkCartItems(itemIdsList)
    }
    itemList.forEach {
        EventBus.getBusInstance().post(DiagnosticCartItemRemovedEvent(it, 0, false, true))
        // Each count event carries that item's own patientCount, not a total across the batch.
        EventBus.getBusInstance().post(DiagnosticCartCountChangedEvent(it.patientCount))
    }
}
