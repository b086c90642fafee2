package com.quavinor.enums;

/**
 * code is the number the server stores for a patient's gender; 0 means not chosen. toString gives
 * the label shown in the gender picker.
 */
public enum Gender {

    SELECT(0, "Select"),
    MALE(1, "Male"),
    FEMALE(2, "Female"),
    OTHER(3, "Other");

    private final int code;
    private final String label;

    Gender(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    /**
     * Same number as getCode.
     */
    public int getIntValue() {
        return code;
    }

    @Override
    public String toString() {
        return label;
    }
}
