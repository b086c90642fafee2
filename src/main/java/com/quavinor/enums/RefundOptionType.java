/*
 * Two refund option kinds with fixed integer codes: ONLINE_PAID is 1 and COD is 2.
 */
package com.quavinor.enums;

public enum RefundOptionType {
    ONLINE_PAID(1),
    COD(2);
    public final int value;

    RefundOptionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
