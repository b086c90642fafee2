// A stand-in for Singular of the Singular attribution SDK, which no registry serves. It keeps the
// user id and the events the app records, so they can be checked; nothing is sent anywhere. Only
// the members the app calls are here.
package com.singular.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Singular {

    private static String customUserId;
    private static final List<String> events = new ArrayList<>();

    public static void setCustomUserId(String userId) {
        customUserId = userId;
    }

    public static void unsetCustomUserId() {
        customUserId = null;
    }

    public static String getCustomUserId() {
        return customUserId;
    }

    public static synchronized boolean event(String eventName) {
        events.add(eventName);
        return true;
    }

    public static synchronized boolean eventJSON(String eventName, JSONObject args) {
        events.add(eventName);
        return true;
    }

    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
