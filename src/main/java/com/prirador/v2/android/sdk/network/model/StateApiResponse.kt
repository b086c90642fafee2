package com.prirador.v2.android.sdk.network.model

/**
 * Answer of the state API; a missing state stays null.
 */
internal data class StateApiResponse(
    val state: String?
)
