/*
 * Immutable event carrying the DiagnosticsItemPdpData type nested in DiagnosticItemPdpModel. The
 * value is stored once at construction and returned unchanged by the getter; the event holds
 * nothing else.
 */
package com.quavinor.eventbus.events;

import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel;

public class DiagnosticsPdpLoadedEvent {
    private final DiagnosticItemPdpModel.DiagnosticsItemPdpData diagnosticsItemPdpData;

    public DiagnosticsPdpLoadedEvent(DiagnosticItemPdpModel.DiagnosticsItemPdpData diagnosticsItemPdpData) {
        this.diagnosticsItemPdpData = diagnosticsItemPdpData;
    }

    public DiagnosticItemPdpModel.DiagnosticsItemPdpData getDiagnosticsItemPdpData() {
        return diagnosticsItemPdpData;
    }
}
