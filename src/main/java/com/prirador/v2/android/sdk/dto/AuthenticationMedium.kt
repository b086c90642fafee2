package com.prirador.v2.android.sdk.dto

/**
 * The last identifier setter called on PriradorRequest picks this value.
 */
internal enum class AuthenticationMedium {
    PHONE, EMAIL, OAUTH
}
