/*
 * Models one shipment as Gson reads it and as checkout code changes it. The delivery options,
 * items and event data come from JSON, and the setters let code replace them and flip the
 * selected, view-more and error flags on the same object. These flags are also mapped to JSON
 * keys, so a reply can set them too; absent keys leave them false.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shipment of an order at checkout: its items, the delivery options offered and the one chosen.
 */
public class Shipments {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("deliveryOptions")
    @Expose
    private List<DeliveryOptions> deliveryOptions;
    @SerializedName("eventData")
    @Expose
    private EventData eventData;
    /**
     * 1 for the priority delivery.
     */
    @SerializedName("selectedDeliveryType")
    @Expose
    private int selectedDeliveryType;
    /**
     * False when the key is missing and changed only through setSelected; nothing in this class
     * ties it to selectedDeliveryType.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("viewMoreVisible")
    @Expose
    private boolean viewMoreVisible;
    @SerializedName("errorShown")
    @Expose
    private boolean errorShown;
    /**
     * Null, not empty, when the key is absent; setItems replaces the whole list reference instead
     * of merging into the current one.
     */
    @SerializedName("items")
    @Expose
    private List<GenericItemModel> items;

    public void setId(String id) {
        this.id = id;
    }

    public List<DeliveryOptions> getDeliveryOptions() {
        return deliveryOptions;
    }

    public void setDeliveryOptions(List<DeliveryOptions> deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

    public EventData getEventData() {
        return eventData;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public int getSelectedDeliveryType() {
        return selectedDeliveryType;
    }

    public void setSelectedDeliveryType(int selectedDeliveryType) {
        this.selectedDeliveryType = selectedDeliveryType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isViewMoreVisible() {
        return viewMoreVisible;
    }

    public void setViewMoreVisible(boolean viewMoreVisible) {
        this.viewMoreVisible = viewMoreVisible;
    }

    public boolean isErrorShown() {
        return errorShown;
    }

    public void setErrorShown(boolean errorShown) {
        this.errorShown = errorShown;
    }

    public List<GenericItemModel> getItems() {
        return items;
    }

    public void setItems(List<GenericItemModel> items) {
        this.items = items;
    }
}
