/*
 * Immutable event that hands a diagnostic catalog config model to its receivers; the model is
 * fixed at construction and may be null, so readers must check it.
 */
package com.quavinor.eventbus.events;

import com.quavinor.models.DiagnosticCatalogConfigModel;

import org.jetbrains.annotations.Nullable;

/**
 * Event triggered when config entry is updated/changed
 */
public final class DiagnosticCatalogConfigUpdateEvent {

    @Nullable
    private final DiagnosticCatalogConfigModel diagnosticCatalogConfigModel;

    public DiagnosticCatalogConfigUpdateEvent(@Nullable DiagnosticCatalogConfigModel diagnosticCatalogConfigModel) {
        super();
        // The reference is stored as given, so receivers share the caller's model instance.
        this.diagnosticCatalogConfigModel = diagnosticCatalogConfigModel;
    }

    @Nullable
    public final DiagnosticCatalogConfigModel getDiagnosticCatalogConfigModel() {
        return this.diagnosticCatalogConfigModel;
    }
}
