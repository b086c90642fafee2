/*
 * Holds the three tokens of a session, which Gson serializes under these key names; the JWT is
 * stored under sessionTokenJWT, not under its property name.
 */
package com.prirador.v2.android.sdk.session

import com.google.gson.annotations.SerializedName

class PriradorSessionInfo(
    @SerializedName("sessionToken")
    val sessionToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("sessionTokenJWT")
    val jwtToken: String,
) {

    /**
     * Two sessions are equal only when all three tokens match, which keeps them consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriradorSessionInfo) return false

        if (sessionToken != other.sessionToken) return false
        if (refreshToken != other.refreshToken) return false
        if (jwtToken != other.jwtToken) return false

        return true
    }

    /**
     * Combines the three token hashes in declaration order with the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = sessionToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + jwtToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriradorSessionInfo(sessionToken=$sessionToken, refreshToken=$refreshToken, jwtToken=$jwtToken)"
    }


}
