package com.quavinor.eventbus.events;

import com.quavinor.models.GenericItemModel;

/**
 * Posted when a medicine is added to the cart. fromWeb is true when a web page made the change.
 */
public class CartItemAddedEvent {
    private final GenericItemModel itemModel;
    private final boolean fromWeb;

    public CartItemAddedEvent(GenericItemModel itemModel) {
        this(itemModel, false);
    }

    public CartItemAddedEvent(GenericItemModel itemModel, boolean fromWeb) {
        this.itemModel = itemModel;
        this.fromWeb = fromWeb;
    }

    public GenericItemModel getAddedItem() {
        return itemModel;
    }
}
