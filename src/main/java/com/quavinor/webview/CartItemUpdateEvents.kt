/*
 * Waits for a deferred cart update result and casts it to a nullable DiagnosticsBaseModel. It then
 * posts two events on the shared event bus: first an item-removed event carrying the model, then a
 * count-changed event with its patient count. A non-null result of another type makes the cast
 * throw before any event is posted.
 */
package com.quavinor.webview

import com.quavinor.diagnostics.model.DiagnosticsBaseModel
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.DiagnosticCartCountChangedEvent
import com.quavinor.eventbus.events.DiagnosticCartItemRemovedEvent
import kotlinx.coroutines.Deferred

class CartItemUpdateEvents(private val job: Deferred<Any?>) {

    suspend fun execute() {
        job.join()
        // await rethrows the deferred's failure, so a failed job posts neither event.
        val cartmodel = job.await() as DiagnosticsBaseModel?
        EventBus.getBusInstance().post(
            DiagnosticCartItemRemovedEvent(
                cartmodel,
                0,
                false,
                true
            )
        )
        // A missing cart model counts as zero patients
        EventBus.getBusInstance().post(
            DiagnosticCartCountChangedEvent(
                cartmodel?.patientCount ?: 0
            )
        )
    }

}
