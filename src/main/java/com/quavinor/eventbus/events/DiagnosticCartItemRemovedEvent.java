/*
 * Event carrying a removed DiagnosticsBaseModel, its position and two flags. Both constructors set
 * isFromClearCart, which is final. The three-argument constructor leaves doNotReload at false, and
 * that flag can be changed later through setDoNotReload. itemModel is public, so code can read or
 * replace it directly as well as through getRemovedItem.
 */
package com.quavinor.eventbus.events;

import com.quavinor.diagnostics.model.DiagnosticsBaseModel;

public class DiagnosticCartItemRemovedEvent {
    public DiagnosticsBaseModel itemModel;
    private final int position;
    private final boolean isFromClearCart;
    private boolean doNotReload;

    public DiagnosticCartItemRemovedEvent(DiagnosticsBaseModel itemModel, int position, boolean isFromClearCart) {
        this.itemModel = itemModel;
        this.position = position;
        this.isFromClearCart = isFromClearCart;
    }

    public DiagnosticCartItemRemovedEvent(DiagnosticsBaseModel itemModel, int position, boolean isFromClearCart, boolean doNotReload) {
        this.itemModel = itemModel;
        this.position = position;
        this.isFromClearCart = isFromClearCart;
        this.doNotReload = doNotReload;
    }

    public DiagnosticsBaseModel getRemovedItem() {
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

    /**
     * Lets a receiver change the flag on an event that already exists; any later reader of the
     * same instance sees the new value.
     */
    public void setDoNotReload(boolean doNotReload) {
        this.doNotReload = doNotReload;
    }
}
