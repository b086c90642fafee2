/*
 * Internal grouping of optional body, heading, button, input, SSO and widget sections; each may be
 * null.
 */
package com.prirador.v2.android.sdk.network.model

internal data class Sx(
    val body: Body?,
    val heading: Heading?,
    val primaryButton: PrimaryButton?,
    val primaryInput: PrimaryInput?,
    val sso: Sso?,
    val widget: WidgetX?
)
