/*
 * Defines five keys, each overriding toString to return a fixed string. PHONE and TRACK return
 * their own names in upper case, while the other three return camel-case strings such as
 * contactNumber, so for those three, toString and name() give different values.
 */
package com.quavinor.enums;

import androidx.annotation.NonNull;

public enum LiveOrderTrackingKeysToUse {
      PHONE {
        @NonNull
        @Override
        public String toString() {
            return "PHONE";
        }
    },
        CONTACT_NUMBER {
            @NonNull
            @Override
            public String toString() {
                return "contactNumber";
            }
    },
        TRACK {
            @NonNull
            @Override
            public String toString() {
                return "TRACK";
            }
    },
        TRACKING_LINK {
            @NonNull
            @Override
            public String toString() {
                return "trackingLink";
            }
        },
          PHLEBO_CONTACT {
            @NonNull
            @Override
            public String toString() {
                return "phleboContact";
            }
        }

}
