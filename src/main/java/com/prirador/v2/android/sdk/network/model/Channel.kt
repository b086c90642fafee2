package com.prirador.v2.android.sdk.network.model

/**
 * A channel of a ChannelConfig: its name (OTP, WHATSAPP, ...), its type (INPUT or BUTTON) and, for
 * OTP channels, the OTP length.
 */
internal data class Channel(
    val name: String?,
    val type: String?,
    val otpLength: Int?
)
