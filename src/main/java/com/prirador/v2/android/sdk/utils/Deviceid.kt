/*
 * Renders bytes as lowercase two-digit hex, so 0x0A,0xFF become "0aff".
 */
package com.prirador.v2.android.sdk.utils

internal fun ByteArray.toHexString(): String {
    return joinToString("") { String.format("%02x", it) }
}
