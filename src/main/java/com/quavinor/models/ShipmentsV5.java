/*
 * V5 shape of one delivery shipment. It holds an id, three UI flags for error shown, selected and
 * view-more visible, and the selected delivery type as an int. It also holds event data, the
 * available delivery options and the cart items in CartModelV5.GenericItemModelV5 form.
 * DeliveryPreferenceModelV5.getGenericItemsV3 reads every getter here to build the matching
 * Shipments.
 */
package com.quavinor.models;

import com.quavinor.otc.model.CartModelV5;

import java.util.List;

public final class ShipmentsV5 {
    private boolean isErrorShown;
    private boolean isSelected;
    private boolean isViewMoreVisible;
    /**
     * Primitive, so it reads 0 until something sets it.
     */
    private int selectedDeliveryType;
    private EventData eventData;
    private String id;
    private List<DeliveryOptions> deliveryOptions;
    /**
     * Items stay in V5 form, with productId as a String and quantity and productType as Number.
     * DeliveryPreferenceModelV5 converts them to ints.
     */
    private List<CartModelV5.GenericItemModelV5> items;

    public final List<DeliveryOptions> getDeliveryOptions() {
        return this.deliveryOptions;
    }

    public final EventData getEventData() {
        return this.eventData;
    }

    public final String getId() {
        return this.id;
    }

    public final List<CartModelV5.GenericItemModelV5> getItems() {
        return this.items;
    }

    public final int getSelectedDeliveryType() {
        return this.selectedDeliveryType;
    }

    public final boolean isErrorShown() {
        return this.isErrorShown;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isViewMoreVisible() {
        return this.isViewMoreVisible;
    }

    public final void setDeliveryOptions(List<DeliveryOptions> deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

    public final void setErrorShown(boolean isErrorShown) {
        this.isErrorShown = isErrorShown;
    }

    public final void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setItems(List<CartModelV5.GenericItemModelV5> items) {
        this.items = items;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSelectedDeliveryType(int selectedDeliveryType) {
        this.selectedDeliveryType = selectedDeliveryType;
    }

    public final void setViewMoreVisible(boolean isViewMoreVisible) {
        this.isViewMoreVisible = isViewMoreVisible;
    }
}
