/*
 * Defines a closed set of authentication modes: one stateless primary mode and a one-tap mode
 * carrying configuration plus optional request data.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.dto.OnetapRequestData
import com.prirador.v2.android.sdk.view.models.PriradorAuthConfig

internal sealed class AuthType {
    object PrimaryAuthType: AuthType()
    data class OnetapAuthType(val authConfig: PriradorAuthConfig, val onetapRequestData: OnetapRequestData?) : AuthType()
}
