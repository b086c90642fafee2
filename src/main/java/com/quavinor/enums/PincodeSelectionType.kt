/*
 * Names five ways a pincode gets selected, each with a lowercase string value.
 */
package com.quavinor.enums

enum class PincodeSelectionType(val value: String) {
    DEFAULT("default"),
    IP_REVERSE("ip_reverse"),
    GPS_LOCATION("gps"),
    MANUAL_ADDRESS("manual_address"),
    MANUAL_PIN("manual_pin")
}
