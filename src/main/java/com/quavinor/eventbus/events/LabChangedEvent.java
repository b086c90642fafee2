/*
 * Event with no fields, so its type is its whole message; constructing it sets nothing.
 */
package com.quavinor.eventbus.events;

public class LabChangedEvent {
    public LabChangedEvent() {
    }
}
