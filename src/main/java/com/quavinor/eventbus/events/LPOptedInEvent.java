/*
 * Immutable event carrying a single flag, fixed at construction and read through isLpOpted.
 */
package com.quavinor.eventbus.events;

public final class LPOptedInEvent {

    private final boolean isLpOpted;

    public LPOptedInEvent(boolean isLpOpted) {
        super();
        this.isLpOpted = isLpOpted;
    }

    public final boolean isLpOpted() {
        return this.isLpOpted;
    }
}
