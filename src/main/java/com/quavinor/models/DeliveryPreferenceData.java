package com.quavinor.models;

import java.util.List;

/**
 * Delivery preference page content: the shipments of the cart, the header cards, the version of
 * the answer it was built from and its message.
 */
public class DeliveryPreferenceData {

    private List<Shipments> shipments;
    private CardDetails cardDetails;
    private int version;
    private String message;

    public DeliveryPreferenceData(List<Shipments> shipments, CardDetails cardDetails, int version, String message) {
        this.shipments = shipments;
        this.cardDetails = cardDetails;
        this.version = version;
        this.message = message;
    }

    public List<Shipments> getShipments() {
        return shipments;
    }

    public void setShipments(List<Shipments> shipments) {
        this.shipments = shipments;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }
}
