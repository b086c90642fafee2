/*
 * Carries an optional phone number and an optional error text, each null unless given.
 */
package com.prirador.v2.android.sdk.main

data class PhoneHintResponse(
    val phoneNumber: String? = null,
    val error: String? = null
)
