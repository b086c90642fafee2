/*
 * Holds an SNA use case result: optional token and timer settings plus an optional response array,
 * with hand-written equality and hashing so the array counts by its elements.
 */
package com.prirador.v2.android.sdk.usecase

import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings

internal data class SNAUseCaseResponse(
    val tokenAsIdUIdAndTimerSettings: TokenAsIdUIdAndTimerSettings?,
    val priradorResponse: Array<PriradorResponse>?
) {

    // arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SNAUseCaseResponse
        if (tokenAsIdUIdAndTimerSettings != other.tokenAsIdUIdAndTimerSettings) return false
        if (!priradorResponse.contentEquals(other.priradorResponse)) return false
        return true
    }

    override fun hashCode(): Int {
        // A null settings field hashes as 0, and contentHashCode also gives 0 for a null array, so
        // two all-null instances are equal and hash alike.
        return (tokenAsIdUIdAndTimerSettings?.hashCode() ?: 0) * 31 + priradorResponse.contentHashCode()
    }
}
