/*
 * Names four card kinds, each overriding toString with a lowercase string; PROMOTIONS gives the
 * singular promotion, so the strings do not follow the constant names.
 */
package com.quavinor.enums;

public enum CardTypes {
    ORDER_INFO {
        @Override
        public String toString() {
            return "order-info";
        }
    },
    ARTICLES {
        @Override
        public String toString() {
            return "articles";
        }
    },
    MISCELLANEOUS {
        @Override
        public String toString() {
            return "miscellaneous";
        }
    },
    PROMOTIONS {
        @Override
        public String toString() {
            return "promotion";
        }
    }
}
