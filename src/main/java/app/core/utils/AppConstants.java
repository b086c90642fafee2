package app.core.utils;

/**
 * Analytics values shared by the order screens.
 */
public final class AppConstants {

    /** Source of the events sent from an order's details. */
    public static final String ORDER_DETAILS_SOURCE = "order_details";

    private AppConstants() {
    }
}
