package com.prirador.v2.android.sdk.dto

/**
 * The kind of event an PriradorResponse reports, set by each factory.
 */
enum class ResponseTypes {
    INITIATE,
    VERIFY,
    ONETAP,
    OTP_AUTO_READ,
    FALLBACK_TRIGGERED,
    FAILED,
    SDK_READY,
    DELIVERY_STATUS,
    AUTH_TERMINATED,
    AUTO_FLOW_ACTION,
}
