/*
 * Holds SDK-wide constants, here the error code strings treated as terminal.
 */
package com.prirador.v2.android.sdk.dto

internal object PriradorConstant {
    val terminalErrorCodes = arrayOf("7160", "7161")
}
