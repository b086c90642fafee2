package app.core.utils;

/**
 * The screens that analytics events name as their source: set by a screen when it opens, read by
 * the events it or the next screen sends. Each stays null until a screen sets it.
 */
public class AnalyticsData {

    public static String currentScreen;

    public static String checkoutScreen;

    public static String cartScreen;

    public static String sourceScreen;

    private AnalyticsData() {
    }
}
