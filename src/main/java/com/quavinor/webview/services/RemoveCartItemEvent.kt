/*
 * Announces on the shared event bus that one stored cart item was removed, passing that item's
 * base model along with fixed extra arguments.
 */
package com.quavinor.webview.services

import com.quavinor.diagnostics.model.database.DiagnosticCartData
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.DiagnosticCartItemRemovedEvent

fun removeCartItemEvent(cartItem: DiagnosticCartData) {
    EventBus.getBusInstance()
            .post(DiagnosticCartItemRemovedEvent(cartItem.diagnosticsBaseModel, 0, true, true))
}
