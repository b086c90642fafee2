package com.prirador.v2.android.sdk.view.models

/**
 * Defines the contact kinds, with lenient decoders that never throw.
 */
internal enum class ContactType {
    PHONE, EMAIL;

    companion object {
        /**
         * Index 0 and index 1 match the ordinals that VerifiedContact writes, and any other index
         * gives PHONE.
         */
        fun fromIndex(index: Int): ContactType {
            return when (index) {
                0 -> PHONE
                1 -> EMAIL
                else -> PHONE
            }
        }

        fun fromString(str: String): ContactType {
            // Matching ignores case, so "Mobile" gives PHONE and unknown text also gives PHONE.
            return when (str.lowercase()) {
                "phone", "mobile" -> PHONE
                "email" -> EMAIL
                else -> PHONE
            }
        }
    }
}
