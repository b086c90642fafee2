/*
 * One step in an order tracking list: a title text and a flag saying whether that step is
 * complete, with plain accessors.
 */
package com.quavinor.models;

public class OrderTrackingModel {
    private String title;
    private boolean isComplete;

    public String getTitle() {
        return title;
    }

    public void setTitle(String statusText) {
        this.title = statusText;
    }

    public boolean getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean iscomplete) {
        this.isComplete = iscomplete;
    }
}
