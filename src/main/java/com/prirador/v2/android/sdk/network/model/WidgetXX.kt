/*
 * Plain holder for widget display settings; every field is nullable, so any setting may be absent.
 */
package com.prirador.v2.android.sdk.network.model

data class WidgetXX(
    val borderRadius: Int?,
    val buttonStyle: String?,
    val header: String?,
    val layout: String?,
    val logo: String?,
    val socialButtonLayout: String?,
    val watermark: Boolean?
)
