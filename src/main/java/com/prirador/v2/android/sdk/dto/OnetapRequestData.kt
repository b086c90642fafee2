/*
 * Pairs a VerifiedContact with a mutable isFallback flag for one-tap requests.
 */
package com.prirador.v2.android.sdk.dto

import com.prirador.v2.android.sdk.view.models.VerifiedContact

internal data class OnetapRequestData(val verifiedContact: VerifiedContact, var isFallback: Boolean)
