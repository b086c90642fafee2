/*
 * Pairs two payment methods with the string each carries, which toString returns and equalsName
 * compares against case-sensitively.
 */
package com.quavinor.enums;

public enum EnumPayments {
    COD("cod"),
    DORTARIX("paisagateway");
    
    private final String name;

    private EnumPayments(String s) {
        this.name = s;
    }

    public boolean equalsName(String otherName) {
        return this.name.equals(otherName);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
