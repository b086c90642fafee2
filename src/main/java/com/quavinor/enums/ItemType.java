package com.quavinor.enums;

/**
 * toString gives the lowercase item type a diagnostics item carries.
 */
public enum ItemType {

    LAB {
        @Override
        public String toString() {
            return "lab";
        }
    }
}
