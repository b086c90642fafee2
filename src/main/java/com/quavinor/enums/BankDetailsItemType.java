/*
 * Three kinds of bank detail item, each printing as a lowercase word through its toString override
 * rather than its constant name.
 */
package com.quavinor.enums;

public enum BankDetailsItemType {
    BANK {
        @Override
        public String toString() {
            return "bank";
        }
    }, CITY {
        @Override
        public String toString() {
            return "city";
        }
    }, BRANCH {
        @Override
        public String toString() {
            return "branch";
        }
    }
}
