package com.quavinor.eventbus;

import com.squareup.otto.Bus;

public class EventBus {
    private static QuaviNorBus eventBus;

    /**
     * Creates the single shared QuaviNorBus on the first call and returns that same instance
     * afterwards.
     */
    public static Bus getBusInstance() {
        if (eventBus == null) {
            eventBus = new QuaviNorBus();
        }

        return eventBus;
    }
}
