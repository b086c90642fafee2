package com.quavinor.models;

/**
 * Error carried in a response: the message to show, and whether it should be shown as an alert.
 */
public class ErrorModel {

    private String message;
    private boolean showAlert;

    public String getMessage() {
        return message;
    }

    public boolean isShowAlert() {
        return showAlert;
    }
}
