/*
 * Event with no fields or data; only its type carries meaning.
 */
package com.quavinor.eventbus.events;

public class RecentlySearchItemEvent {
    public RecentlySearchItemEvent() {
    }
}
