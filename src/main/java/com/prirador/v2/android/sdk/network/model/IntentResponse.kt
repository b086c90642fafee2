/*
 * Pairs a required QuantumLeap with an optional OneTap; only oneTap may be null.
 */
package com.prirador.v2.android.sdk.network.model

internal data class IntentResponse(
    val quantumLeap: QuantumLeap,
    val oneTap: OneTap?
)
