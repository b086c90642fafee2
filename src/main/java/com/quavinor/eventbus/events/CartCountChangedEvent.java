/*
 * Immutable event carrying a cart count, set once at construction and read back through
 * getCartCount.
 */
package com.quavinor.eventbus.events;

public class CartCountChangedEvent {
    private final int cartCount;

    public CartCountChangedEvent(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getCartCount() {
        return cartCount;
    }
}
