/*
 * Callback for picking a contact method, with one method each for call, chat and email.
 */
package com.quavinor.interfaces;

public interface ContactMethodSelectionListener {
    public void onCallClicked();

    public void onChatClicked();

    public void onEmailClicked();
}
