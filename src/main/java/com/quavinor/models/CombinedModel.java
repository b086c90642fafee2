package com.quavinor.models;

import com.quavinor.helper.web.PeErrorModel;

/**
 * What a view model hands to its screen for one request: the response, or the error that came
 * instead. Cart requests also tell whether an item was added to or removed from the local cart
 * of a user who is not logged in, whether that cart was deleted, and the toast to show for a
 * notify me request. Each emission sets only the fields it is about; the rest stay null.
 *
 * @param <T> type of the response
 */
public class CombinedModel<T> {

    private T response;
    private PeErrorModel errorModel;
    private Boolean itemAddedToUnauthorizedCart;
    private Boolean itemRemovedFromUnauthorizedCart;
    private Boolean localCartDeleted;
    private String notifyMeToastMessage;

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public PeErrorModel getErrorModel() {
        return errorModel;
    }

    public void setErrorModel(PeErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public Boolean getItemAddedToUnauthorizedCart() {
        return itemAddedToUnauthorizedCart;
    }

    public void setItemAddedToUnauthorizedCart(Boolean itemAddedToUnauthorizedCart) {
        this.itemAddedToUnauthorizedCart = itemAddedToUnauthorizedCart;
    }

    public Boolean getItemRemovedFromUnauthorizedCart() {
        return itemRemovedFromUnauthorizedCart;
    }

    public void setItemRemovedFromUnauthorizedCart(Boolean itemRemovedFromUnauthorizedCart) {
        this.itemRemovedFromUnauthorizedCart = itemRemovedFromUnauthorizedCart;
    }

    public Boolean getLocalCartDeleted() {
        return localCartDeleted;
    }

    public void setLocalCartDeleted(Boolean localCartDeleted) {
        this.localCartDeleted = localCartDeleted;
    }

    public String getNotifyMeToastMessage() {
        return notifyMeToastMessage;
    }

    public void setNotifyMeToastMessage(String notifyMeToastMessage) {
        this.notifyMeToastMessage = notifyMeToastMessage;
    }
}
