package com.quavinor.utils;

/**
 * Current List of States
 */
public enum AppBarStateChangeListener$State {
    EXPANDED,
    COLLAPSED,
    /**
     * Only these three values exist, so any switch must also handle IDLE.
     */
    IDLE
}
