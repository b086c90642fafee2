/*
 * Groups channel data, an auth token, state, status, a polling flag and timer settings; intent,
 * uid and communicationMode may be null.
 */
package com.prirador.v2.android.sdk.network.model

data class QuantumLeap(
    val asId: String,
    val channel: String,
    val channelAuthToken: String,
    val channels: List<String>,
    val intent: String?,
    val pollingRequired: Boolean,
    val state: String,
    val status: String,
    val timerSettings: TimerSettings,
    val uid: String?,
    val communicationMode: String?
)
