package modules.main.callbacks;

/**
 * A screen that can place an order over the phone; the book-on-call dialog asks it to.
 */
public interface CallToOrderListener {
    void onCallToOrder();
}
