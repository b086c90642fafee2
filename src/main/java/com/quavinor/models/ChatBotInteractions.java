package com.quavinor.models;

/**
 * One chat of the customer with support or the chat bot. The default card reads the camelCase
 * fields; the chat bot card reads session_state, last_accessed and the tags.
 */
public class ChatBotInteractions {

    private String title;
    private String status;
    private int statusType;
    private String startTime;
    private String orderIdOms;
    private int sessionState;
    private String lastAccessed;
    private String session_state;
    private String last_accessed;
    private Tags tags;
    private String deeplink;
    private String timestamp;

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusType() {
        return statusType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getOrderIdOms() {
        return orderIdOms;
    }

    public int getSessionState() {
        return sessionState;
    }

    public String getLastAccessed() {
        return lastAccessed;
    }

    public String getSession_state() {
        return session_state;
    }

    public String getLast_accessed() {
        return last_accessed;
    }

    public Tags getTags() {
        return tags;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
