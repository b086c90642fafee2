/*
 * Event with no fields, so its type alone is the message; the constructor does nothing.
 */
package com.quavinor.eventbus.events;

public class FiltersDataSaveEvent {

    public FiltersDataSaveEvent() {

    }
}
