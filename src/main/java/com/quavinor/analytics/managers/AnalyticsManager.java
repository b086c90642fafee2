package com.quavinor.analytics.managers;

import com.quavinor.models.GenericItemModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : Records the app's analytics events. Events go to CleverTap through
 * {@link CleverTapManager}, which adds the common properties of every event.
 */
public class AnalyticsManager {

    private static AnalyticsManager instance;

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /**
     * The properties are copied, so the caller may reuse its map.
     */
    public void trackEvent(Map<String, ?> properties, String eventName) {
        CleverTapManager.getInstance().makeCleverTapEvent(copy(properties), eventName);
    }

    /**
     * Adds the properties of the item the event is about, when there is one.
     */
    public void trackEvent(Map<String, ?> properties, String eventName, GenericItemModel item) {
        CleverTapManager.getInstance().makeCleverTapEvent(copy(properties), eventName, item);
    }

    /**
     * A page-load event is recorded like any other event.
     */
    public void trackPageLoadEvent(Map<String, ?> properties, String eventName) {
        trackEvent(properties, eventName);
    }

    public void logEvent(Map<String, ?> properties, String eventName) {
        trackEvent(properties, eventName);
    }

    /**
     * Sends the signed-in user's profile again, after it changed.
     */
    public void updateUserProfile() {
        CleverTapManager.getInstance().makeCleverTapProfile();
    }

    private static HashMap<String, Object> copy(Map<String, ?> properties) {
        return properties == null ? new HashMap<>() : new HashMap<>(properties);
    }
}
