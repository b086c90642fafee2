/*
 * Immutable event holding two nullable item references, a generic item model and a product from
 * the OTC product list, so one event type can carry either kind of item. The constructor accepts
 * any combination, including both null, so receivers must null-check each getter.
 */
package com.quavinor.eventbus.events;

import com.quavinor.models.GenericItemModel;
import com.quavinor.models.OtcProductListModel;

import org.jetbrains.annotations.Nullable;

public final class SaveForLaterItemRemovedEvent {

    @Nullable
    private final GenericItemModel removedItem;

    @Nullable
    private final OtcProductListModel.Product otcRemovedItem;

    public SaveForLaterItemRemovedEvent(@Nullable GenericItemModel removedItem, @Nullable OtcProductListModel.Product otcRemovedItem) {
        super();
        this.removedItem = removedItem;
        this.otcRemovedItem = otcRemovedItem;
    }

    @Nullable
    public final OtcProductListModel.Product getOtcRemovedItem() {
        return this.otcRemovedItem;
    }

    @Nullable
    public final GenericItemModel getRemovedItem() {
        return this.removedItem;
    }

}
