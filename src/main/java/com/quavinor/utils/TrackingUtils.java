package com.quavinor.utils;

/**
 * Where the next screen's analytics events say the user came from: the page left, and the CTA and
 * element tapped there (empty when the tap names none).
 */
public final class TrackingUtils {

    public static String sourceCta;

    public static String sourceName;

    private TrackingUtils() {
    }

    public static void updateSources(String pageName, String cta, String name) {
        CleverTapSourceMapping.currentSource = pageName;
        sourceCta = cta;
        sourceName = name;
    }
}
