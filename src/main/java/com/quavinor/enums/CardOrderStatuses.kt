/*
 * Gives each card kind a hyphenated text through a per-constant toString override, with no stored
 * field.
 */
package com.quavinor.enums

enum class CardOrderStatuses {
    /**
     * toString() and string templates yield "order-status" here, yet name stays "ORDER_STATUS" and
     * valueOf("order-status") throws IllegalArgumentException, since valueOf matches constant
     * names only.
     */
    ORDER_STATUS {
        override fun toString(): String {
            return "order-status"
        }
    },
    SUBSCRIPTION {
        override fun toString(): String {
            return "subscription-details"
        }
    },
    RATING {
        override fun toString(): String {
            return "rate-at-store"
        }
    },
    GIFT_YOUR_FRIEND {
        override fun toString(): String {
            return "gift-your-friend"
        }
    },
    REMINDER {
        override fun toString(): String {
            return "reminder"
        }
    },
    SAVINGS {
        override fun toString(): String {
            return "savings"
        }
    },
    KNOW_YOUR_MEDICINE {
        override fun toString(): String {
            return "know-your-medicine"
        }
    }
}
