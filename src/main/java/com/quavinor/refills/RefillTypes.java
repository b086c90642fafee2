/*
 * Four refill categories, each holding the lowercase string that toString returns and that
 * equalsName matches exactly, case-sensitively.
 */
package com.quavinor.refills;

public enum RefillTypes {
    active("active"),
    inactive("inactive"),
    refillorder("refillorder"),
    refillupcomingorder("refillupcomingorder");

    private final String name;

    RefillTypes(String s) {
        name = s;
    }

    public boolean equalsName(String otherName) {
        return name.equals(otherName);
    }

    @Override
    public String toString() {
        return name;
    }


}
