/*
 * Call-to-action kinds, each giving a string through its own toString override. Most print exactly
 * their constant name, so for them toString matches name() and valueOf can turn the string back
 * into the constant. The three button statuses and the reminder entry print different strings, so
 * valueOf on those strings throws IllegalArgumentException.
 */
package com.quavinor.enums;

public enum CtaDetailsTypes {
    ORDER_PRICE_INCREASED_VIEW_DETAILS {
        @Override
        public String toString() {
            return "ORDER_PRICE_INCREASED_VIEW_DETAILS";
        }
    },
    REFUND_INITIATED_PRICE_CHANGED {
        @Override
        public String toString() {
            return "REFUND_INITIATED_PRICE_CHANGED";
        }
    },
    PRICE_CHANGE_PAY_NOW {
        @Override
        public String toString() {
            return "PRICE_CHANGE_PAY_NOW";
        }
    },
    ORDER_PRICE_BURN {
        @Override
        public String toString() {
            return "ORDER_PRICE_BURN";
        }
    },
    ORDER_PRICE_FLUCTUATION {
        @Override
        public String toString() {
            return "ORDER_PRICE_FLUCTUATION";
        }
    },
    ORDER_PRICE_BURN_CTA {
        @Override
        public String toString() {
            return "ORDER_PRICE_BURN_CTA";
        }
    },
    ORDER_PRICE_FLUCTUATION_CTA {
        @Override
        public String toString() {
            return "ORDER_PRICE_FLUCTUATION_CTA";
        }
    },
    ORDER_BILL_VIEW_DETAILS {
        @Override
        public String toString() {
            return "ORDER_BILL_VIEW_DETAILS";
        }
    },
    /**
     * Unlike the constants above, the three button statuses print lowercase tags:
     * BUTTON_STATUS_OKAY.toString() gives okay_button, not BUTTON_STATUS_OKAY, so code that
     * matches on toString must use these tags.
     */
    BUTTON_STATUS_OKAY {
        @Override
        public String toString() {
            return "okay_button";
        }
    },
    BUTTON_STATUS_RETRY {
        @Override
        public String toString() {
            return "retry_button";
        }
    },
    BUTTON_STATUS_PAY_CASH {
        @Override
        public String toString() {
            return "pay_button";
        }
    },
    /**
     * Prints ReminderCTA rather than its constant name, so a lookup by this string has to compare
     * against toString, not name().
     */
    REMINDER_VIEW_DETAILS {
        @Override
        public String toString() {
            return "ReminderCTA";
        }
    },
    ORDER_VIEW_DETAILED_STATUS_MAP {
        @Override
        public String toString() {
            return "ORDER_VIEW_DETAILED_STATUS_MAP";
        }
    }
}
