/*
 * Holds one saved card. The gateway's fields (token, number, issuer, image, payment type id) are
 * read-only here. Only the selected and error flags change, through their setters, as the user
 * picks a card. equals is not overridden, so two cards with the same token are still different
 * objects to lists and sets.
 */
package com.quavinor.ufp.model;

/**
 * A card the user saved with the gateway; cardNumber is masked. selected and error are screen
 * state.
 */
public class SavedCardOptions {

    private int paymentTypeId;
    private String cardToken;
    private String cardNumber;
    private String cardIssuer;
    private String cardImageUrl;
    private boolean hideLine;

    private boolean selected;
    private boolean error;

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardIssuer() {
        return cardIssuer;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public boolean getHideLine() {
        return hideLine;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
