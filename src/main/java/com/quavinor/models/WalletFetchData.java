/*
 * Data part of the wallet fetch response. It holds the balance as a raw string plus a separate
 * displayBalance string, a label, disclaimer text, and a flag for whether to show the balance. It
 * also holds a ButtonInfo with a deeplink. Only getters and setters exist, with no formatting or
 * checks.
 */
package com.quavinor.models;

public final class WalletFetchData {
    /**
     * Both balance and displayBalance are strings, and nothing here derives one from the other.
     */
    private String balance;
    private ButtonInfo buttonInfo;
    private String disclaimerText;
    private String displayBalance;
    private String label;
    private boolean shouldDisplayBalance;

    public final String getBalance() {
        return this.balance;
    }

    public final ButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public final String getDisclaimerText() {
        return this.disclaimerText;
    }

    public final String getDisplayBalance() {
        return this.displayBalance;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * The boolean getter uses the get prefix, not is.
     */
    public final boolean getShouldDisplayBalance() {
        return this.shouldDisplayBalance;
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }

    public final void setButtonInfo(ButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public final void setDisclaimerText(String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }

    public final void setDisplayBalance(String displayBalance) {
        this.displayBalance = displayBalance;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setShouldDisplayBalance(boolean shouldDisplayBalance) {
        this.shouldDisplayBalance = shouldDisplayBalance;
    }
}
