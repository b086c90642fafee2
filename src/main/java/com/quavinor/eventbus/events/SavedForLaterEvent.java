/*
 * Immutable event pairing a saved-for-later flag with an optional product. The flag and the
 * product are set independently, so the product may be null whichever way the flag is set, and
 * receivers must check it.
 */
package com.quavinor.eventbus.events;

import com.quavinor.models.OtcProductListModel;

import org.jetbrains.annotations.Nullable;

public final class SavedForLaterEvent {

    private final boolean isItemSavedForLater;
    @Nullable
    private final OtcProductListModel.Product otcItem;

    public SavedForLaterEvent(boolean isItemSavedForLater, @Nullable OtcProductListModel.Product otcItem) {
        super();
        this.isItemSavedForLater = isItemSavedForLater;
        this.otcItem = otcItem;
    }


    @Nullable
    public final OtcProductListModel.Product getOtcItem() {
        return this.otcItem;
    }

    public final boolean isItemSavedForLater() {
        return this.isItemSavedForLater;
    }
}
