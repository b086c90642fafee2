/*
 * List entries, each giving a human-readable label through toString: EDIT_PROFILE prints Edit
 * Profile. The labels contain spaces and mixed case, so valueOf cannot turn a label back into an
 * entry. Looking up an entry from a label means looping over values() and comparing toString.
 */
package com.quavinor.enums;

public enum ListOptions {
    EDIT_PROFILE {
        @Override
        public String toString() {
            return "Edit Profile";
        }
    }, EXTRA_DISC {
        @Override
        public String toString() {
            return "Refer and Earn";
        }
    }, SEE_DIAG_PRICE {
        @Override
        public String toString() {
            return "See Diagnostic Test Prices";
        }
    }, MANAGE_PATIENT {
        @Override
        public String toString() {
            return "Manage Patients";
        }
    }, PATIENTS {
        @Override
        public String toString() {
            return "Select Patients";
        }
    }, MANAGE_ADDRESS {
        @Override
        public String toString() {
            return "Manage Address";
        }
    }, APP_SETTING {
        @Override
        public String toString() {
            return "App Settings";
        }
    }, LEGAL_SETTING {
        @Override
        public String toString() {
            return "Legal";
        }
    }, SHARE {
        @Override
        public String toString() {
            return "Share With Friends";
        }
    }, LOGOUT {
        @Override
        public String toString() {
            return "Logout";
        }
    }, RATE_US {
        @Override
        public String toString() {
            return "Rate QuaviNor";
        }
    }, ADDITIONAL_INFO {
        @Override
        public String toString() {
            return "Additional Information";
        }
    }, BLANK {
        @Override
        public String toString() {
            return "Blank";
        }
    }, NOTIFICATIONS {
        @Override
        public String toString() {
            return "Notifications";
        }
    }, WALLET {
        @Override
        public String toString() {
            return "Wallet";
        }
    }, ABOUT {
        @Override
        public String toString() {
            return "About us";
        }
    }, ACTIVE_OFFERS {
        @Override
        public String toString() {
            return "Active offers";
        }
    }, EVENT_LIST {
        @Override
        public String toString() {
            return "App Event List";
        }
    }, DEBUG_CONFIG {
        @Override
        public String toString() {
            return "Debug Config";
        }
    }, PRIVACY_POLICY {
        @Override
        public String toString() {
            return "Privacy Policy";
        }
    }, TERMS_CONDITION {
        // Overrides toString like its neighbours even without the @Override annotation; the
        // annotation only adds a compile-time check that a method is really overridden.
        public String toString() {
            return "Terms and Conditions";
        }
    }, FAQS {
        public String toString() {
            return "FAQs";
        }
    }, LOCATION_SETTING {
        @Override
        public String toString() {
            return "Location Settings";
        }
    }
}
