/*
 * Lists four address screen states, each carrying a fixed integer code read through the state
 * field or getState().
 */
package com.quavinor.address;

public enum AddressStates {
    ADD_ADDRESS(1),
    SELECT_DELIVERY_ADDRESS(2),
    ADDRESS_COMPONENT(3),
    ADDRESS_ON_ERROR(4);

    public final int state;

    AddressStates(int value) {
        this.state = value;
    }

    public int getState() {
        return state;
    }
}
