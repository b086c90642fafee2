/*
 * Immutable event wrapping one boolean, set by the constructor and read through isLpAdd.
 */
package com.quavinor.eventbus.events;

public final class LPUserAddToCart {
    private final boolean isLpAdd;

    public LPUserAddToCart(boolean isLpAdd) {
        super();
        this.isLpAdd = isLpAdd;
    }

    public final boolean isLpAdd() {
        return this.isLpAdd;
    }
}
