// A stand-in for Freshchat of the Freshchat consumer SDK, which no registry serves. It keeps the
// configuration, the user, the user's properties and the messages the app sends, so they can be
// checked; there is no chat service behind it. Only the members the app calls are here.
package com.freshchat.consumer.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Freshchat {

    private static Freshchat instance;
    private static final List<FreshchatMessage> sentMessages = new ArrayList<>();
    private static int conversationsShown;

    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatConfig getConfig() {
        return config;
    }

    public Freshchat setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
        return this;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public Map<String, String> getUserProperties() {
        return userProperties;
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        sentMessages.add(message);
    }

    public static List<FreshchatMessage> getSentMessages() {
        return sentMessages;
    }

    /**
     * There is no conversation screen; the call is only counted.
     */
    public static void showConversations(Context context) {
        conversationsShown++;
    }

    public static int getConversationsShown() {
        return conversationsShown;
    }
}
