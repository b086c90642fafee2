/*
 * Holds an optional interval and timeout, both nullable Long values.
 */
package com.prirador.v2.android.sdk.network.model

data class TimerSettings(
    val interval: Long?,
    val timeout: Long?
)
