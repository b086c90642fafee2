package com.prirador.v2.android.sdk.network.model

/**
 * All three fields are nullable, so callers must null-check config, loginURI and priradorId.
 */
internal data class Merchant(
    val config: Config?,
    val loginURI: String?,
    val priradorId: String?
)
