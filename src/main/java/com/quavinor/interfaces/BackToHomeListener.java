/*
 * Callback invoked when the user chooses to go back to the home screen.
 */
package com.quavinor.interfaces;

public interface BackToHomeListener {
    void onBackToHomeClick();
}
