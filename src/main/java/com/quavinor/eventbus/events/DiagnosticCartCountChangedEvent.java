/*
 * Immutable event carrying a diagnostics cart count, fixed at construction and read through
 * getCartCount.
 */
package com.quavinor.eventbus.events;

public class DiagnosticCartCountChangedEvent {
    private final int cartCount;

    public DiagnosticCartCountChangedEvent(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getCartCount() {
        return cartCount;
    }
}
