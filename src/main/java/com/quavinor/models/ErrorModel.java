package com.quavinor.models;

import com.google.gson.annotations.SerializedName;

/**
 * The "error" object of a server response: the message to show, whether the server asks for it to
 * be shown as an alert, and whether the data it is about may still be edited.
 */
public class ErrorModel {

    @SerializedName("message")
    private String message;

    @SerializedName("showAlert")
    private boolean showAlert;

    @SerializedName("editable")
    private boolean editable;

    public String getMessage() {
        return message;
    }

    public boolean isShowAlert() {
        return showAlert;
    }

    public boolean isEditable() {
        return editable;
    }
}
