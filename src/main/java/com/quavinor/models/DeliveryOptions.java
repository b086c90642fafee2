package com.quavinor.models;

/**
 * One delivery option of a shipment; eddType is the delivery type sent when it is chosen.
 */
public class DeliveryOptions {

    private int eddType;

    public int getEddType() {
        return eddType;
    }
}
