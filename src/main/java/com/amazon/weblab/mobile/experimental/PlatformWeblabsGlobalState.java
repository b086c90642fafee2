package com.amazon.weblab.mobile.experimental;

import java.util.concurrent.ConcurrentHashMap;

/**
 * static global class that maintains the state of all of the weblabs
 * 
 */
public class PlatformWeblabsGlobalState {
    /**
     * Shared by every caller for the whole process and keyed by experiment.
     */
    public static final ConcurrentHashMap<ExperimentKey, ExperimentState> experimentStates =
            new ConcurrentHashMap<ExperimentKey, ExperimentState>();
    /**
     * Kept apart from experimentStates and keyed the same way.
     */
    public static final ConcurrentHashMap<ExperimentKey, ExperimentState> overrideStates =
            new ConcurrentHashMap<ExperimentKey, ExperimentState>();
    public static long version = 0;
}
