package com.quavinor.diagnostics.utils;

/**
 * A page inside a screen that handles the back button itself, such as a sheet's back arrow.
 */
public interface BackPressHandler {
    void onBackPressed();
}
