/*
 * Event carrying an added DiagnosticsBaseModel, its position and two flags. The two-argument
 * constructor leaves isFromClearCart and doNotReload at the Java default of false, while the
 * four-argument constructor sets all four values. There are no setters, so the values cannot
 * change after construction.
 */
package com.quavinor.eventbus.events;

import com.quavinor.diagnostics.model.DiagnosticsBaseModel;

public class DiagnosticCartItemAddedEvent {
    private final DiagnosticsBaseModel itemModel;
    private final int position;
    /**
     * These two flags are not final because the two-argument constructor never assigns them, and a
     * final field would have to be set in every constructor.
     */
    private boolean isFromClearCart;
    private boolean doNotReload;

    public DiagnosticCartItemAddedEvent(DiagnosticsBaseModel itemModel, int position) {
        this.itemModel = itemModel;
        this.position = position;
    }

    public DiagnosticCartItemAddedEvent(DiagnosticsBaseModel itemModel, int position, boolean isFromClearCart, boolean doNotReload) {
        this.itemModel = itemModel;
        this.position = position;
        this.isFromClearCart = isFromClearCart;
        this.doNotReload = doNotReload;
    }

    public DiagnosticsBaseModel getAddedItem() {
        return itemModel;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFromClearCart() {
        return isFromClearCart;
    }

    public boolean isDoNotReload() {
        return doNotReload;
    }
}
