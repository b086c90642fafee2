package com.quavinor.analytics.managers;

import com.quavinor.diagnostics.model.DiagnosticsBaseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : Records analytics events of screens that may be about a diagnostics item. Events
 * go to CleverTap through {@link CleverTapManager}.
 */
public class EventTracker {

    private static EventTracker instance;

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void trackEvent(Map<String, ?> properties, String eventName) {
        AnalyticsManager.getInstance().trackEvent(properties, eventName);
    }

    /**
     * Adds the properties of the diagnostics item the event is about, when there is one.
     */
    public void trackEvent(Map<String, ?> properties, String eventName, DiagnosticsBaseModel item) {
        HashMap<String, Object> map = properties == null ? new HashMap<>() : new HashMap<>(properties);
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(map, eventName, item);
    }
}
