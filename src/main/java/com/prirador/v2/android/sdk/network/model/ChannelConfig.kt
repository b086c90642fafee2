package com.prirador.v2.android.sdk.network.model

/**
 * One identifier type (MOBILE, EMAIL, ...) of the merchant config and the channels enabled for it.
 */
internal data class ChannelConfig(
    val identifierType: String?,
    val channel: List<Channel>?
)
