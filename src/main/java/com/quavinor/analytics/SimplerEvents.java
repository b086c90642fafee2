/*
 * Two empty nested holders for event and parameter name groups.
 */
package com.quavinor.analytics;

public class SimplerEvents {

    public static class EVENT_NAMES {
    }

    public static class PARAM_NAMES {
    }
}
