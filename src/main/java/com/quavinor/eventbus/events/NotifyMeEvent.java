/*
 * Immutable event carrying a single GenericItemModel, fixed at construction and read back through
 * getNotifiedItem.
 */
package com.quavinor.eventbus.events;

import com.quavinor.models.GenericItemModel;

public class NotifyMeEvent {
    private final GenericItemModel itemModel;

    public NotifyMeEvent(GenericItemModel itemModel) {
        this.itemModel = itemModel;
    }

    public GenericItemModel getNotifiedItem() {
        return itemModel;
    }
}
