/*
 * Refund destinations, each carrying a fixed integer code from 1 to 3, readable through value or
 * getValue.
 */
package com.quavinor.enums;

public enum BankRefundType {
    PE_WALLET(1),
    ONLINE(2),
    BANK(3);
    public final int value;

    BankRefundType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
