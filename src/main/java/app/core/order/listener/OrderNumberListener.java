package app.core.order.listener;

/**
 * An activity that shows an order's number, told once the order has loaded.
 */
public interface OrderNumberListener {

    void onOrderNumberLoaded(String orderNumber);
}
