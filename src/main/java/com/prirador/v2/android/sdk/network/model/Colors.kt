package com.prirador.v2.android.sdk.network.model

/**
 * Every color is nullable, so any of them may be absent.
 */
internal data class Colors(
    val cta: Cta?,
    val input: Input?,
    val social: Social?,
    val widget: Widget?
)
