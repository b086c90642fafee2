package com.quavinor.analytics.managers;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holder for the fields of one analytics event. Every field is public and may be null.
 */
public final class SourceEventParams {
    public String eventName;
    public String screenName;
    public String eventCategory;
    public String eventAction;
    public String checkoutValue;
    public String eventLabel;
    public Integer value;
    public String userId;
    public String sessionId;
    public String orderId;
    public String sourceName;
    public String sourceId;
    public String category;
    public Integer count;
    public HashMap<String, Object> extraParams;

    public SourceEventParams() {
        // 32767 is 2^15 - 1, which sets one mask bit for each of the 15 arguments, so every field
        // starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    /**
     * Stores each argument as given. extraParams keeps the caller's map reference, so later
     * changes to that map show up here.
     */
    public SourceEventParams(String eventName, String screenName, String eventCategory, String eventAction, String checkoutValue, String eventLabel, Integer value, String userId, String sessionId, String orderId, String sourceName, String sourceId, String category, Integer count, HashMap<String, Object> extraParams) {
        this.eventName = eventName;
        this.screenName = screenName;
        this.eventCategory = eventCategory;
        this.eventAction = eventAction;
        this.checkoutValue = checkoutValue;
        this.eventLabel = eventLabel;
        this.value = value;
        this.userId = userId;
        this.sessionId = sessionId;
        this.orderId = orderId;
        this.sourceName = sourceName;
        this.sourceId = sourceId;
        this.category = category;
        this.count = count;
        this.extraParams = extraParams;
    }

    // Each set bit in mask replaces the matching argument with null.
    public SourceEventParams(String eventName, String screenName, String eventCategory, String eventAction, String checkoutValue, String eventLabel, Integer value, String userId, String sessionId, String orderId, String sourceName, String sourceId, String category, Integer count, HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        // Bits run in argument order, from 1 for eventName up to 16384 for extraParams. A new
        // field needs the next bit (32768), and the default mask in the no-argument constructor
        // must widen to match. The marker is never read; it only keeps this signature apart from
        // the 15-argument one.
        this((mask & 1) != 0 ? null : eventName, (mask & 2) != 0 ? null : screenName, (mask & 4) != 0 ? null : eventCategory, (mask & 8) != 0 ? null : eventAction, (mask & 16) != 0 ? null : checkoutValue, (mask & 32) != 0 ? null : eventLabel, (mask & 64) != 0 ? null : value, (mask & 128) != 0 ? null : userId, (mask & 256) != 0 ? null : sessionId, (mask & 512) != 0 ? null : orderId, (mask & 1024) != 0 ? null : sourceName, (mask & 2048) != 0 ? null : sourceId, (mask & 4096) != 0 ? null : category, (mask & 8192) != 0 ? null : count, (mask & 16384) != 0 ? null : hashMap);
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final String getEventCategory() {
        return this.eventCategory;
    }

    public final String getEventAction() {
        return this.eventAction;
    }

    public final String getCheckoutValue() {
        return this.checkoutValue;
    }

    public final String getEventLabel() {
        return this.eventLabel;
    }

    public final Integer getValue() {
        return this.value;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final HashMap<String, Object> getExtraParams() {
        return this.extraParams;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    public final String getCategory() {
        return this.category;
    }

    public final Integer getCount() {
        return this.count;
    }
}
