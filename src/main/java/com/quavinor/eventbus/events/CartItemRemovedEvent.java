package com.quavinor.eventbus.events;

import com.quavinor.models.GenericItemModel;

/**
 * Posted when a medicine is removed from the cart. fromWeb is true when a web page made the change.
 */
public class CartItemRemovedEvent {
    private final GenericItemModel itemModel;
    private final boolean fromWeb;

    public CartItemRemovedEvent(GenericItemModel itemModel) {
        this(itemModel, false);
    }

    public CartItemRemovedEvent(GenericItemModel itemModel, boolean fromWeb) {
        this.itemModel = itemModel;
        this.fromWeb = fromWeb;
    }

    public GenericItemModel getRemovedItem() {
        return itemModel;
    }
}
