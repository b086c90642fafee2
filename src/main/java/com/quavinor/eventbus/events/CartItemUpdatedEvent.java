package com.quavinor.eventbus.events;

import com.quavinor.models.GenericItemModel;

/**
 * Posted when a medicine is updated in the cart. fromWeb is true when a web page made the change.
 */
public class CartItemUpdatedEvent {
    private final GenericItemModel itemModel;
    private final boolean fromWeb;

    public CartItemUpdatedEvent(GenericItemModel itemModel) {
        this(itemModel, false);
    }

    public CartItemUpdatedEvent(GenericItemModel itemModel, boolean fromWeb) {
        this.itemModel = itemModel;
        this.fromWeb = fromWeb;
    }

    public GenericItemModel getUpdatedItem() {
        return itemModel;
    }
}
