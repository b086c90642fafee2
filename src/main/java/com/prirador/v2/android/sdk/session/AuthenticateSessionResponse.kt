/*
 * Models the session-authentication reply that Gson fills by reflection; the token has a private
 * setter, so deserialization sets it, and reading it before that throws; equality, hashing and
 * printing use only the token.
 */
package com.prirador.v2.android.sdk.session

import com.google.gson.annotations.SerializedName

class AuthenticateSessionResponse {

    /**
     * Both this reply and PriradorSessionInfo use the key sessionTokenJWT for the JWT.
     */
    @SerializedName("sessionTokenJWT")
    lateinit var sessionTokenJWT: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticateSessionResponse) return false

        if (sessionTokenJWT != other.sessionTokenJWT) return false

        return true
    }

    override fun hashCode(): Int {
        return sessionTokenJWT.hashCode()
    }

    override fun toString(): String {
        return "AuthenticateSessionResponse(sessionTokenJWT=$sessionTokenJWT)"
    }


}
