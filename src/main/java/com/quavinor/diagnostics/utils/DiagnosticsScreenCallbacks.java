package com.quavinor.diagnostics.utils;

/**
 * What a lab-test list screen's location header asks of the screen: to change the city, starting
 * from the one shown.
 */
public interface DiagnosticsScreenCallbacks {
    void onChangeCity(String currentCity);
}
