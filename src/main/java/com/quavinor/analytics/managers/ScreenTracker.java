package com.quavinor.analytics.managers;

/**
 * Description : The screens the user moves between, as analytics name them. Screens set these
 * as they open, and events read them as their source. The values live for the whole process.
 */
public class ScreenTracker {

    public static String currentScreen;
    public static String previousScreen;
    public static String sourceScreen;
    public static String screenName;
}
