/*
 * Event with no fields, so its type alone is the message; the explicit constructor does nothing.
 */
package com.quavinor.eventbus.events;

public class DeliveryPageRefresh {
    public DeliveryPageRefresh() {
    }
}
