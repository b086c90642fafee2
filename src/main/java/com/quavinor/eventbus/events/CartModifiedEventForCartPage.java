/*
 * Immutable event holding a single flag, fixed at construction, that says whether the cart was
 * modified outside the cart page. Receivers read it through isCartModifiedOutsideCartPage.
 */
package com.quavinor.eventbus.events;

public class CartModifiedEventForCartPage {
    private final boolean isCartModifiedOutsideCartPage;

    public CartModifiedEventForCartPage(boolean isCartModifiedOutsideCartPage) {
        this.isCartModifiedOutsideCartPage = isCartModifiedOutsideCartPage;
    }

    public boolean isCartModifiedOutsideCartPage() {
        return isCartModifiedOutsideCartPage;
    }
}
