// A stand-in for the PKCE helper of the caller-identity SDK, which no Maven Central package serves:
// the code verifier and its S256 challenge (RFC 7636).
package com.obromex.android.sdk.oAuth

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

class CodeVerifierUtil {
    companion object {
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        /**
         * 32 random bytes, base64url without padding: 43 characters.
         */
        fun generateRandomCodeVerifier(): String {
            val bytes = ByteArray(32)
            SecureRandom().nextBytes(bytes)
            return Base64.encodeToString(bytes, FLAGS)
        }

        /**
         * base64url(SHA-256(verifier)) without padding; null when SHA-256 is not available.
         */
        fun getCodeChallenge(codeVerifier: String): String? {
            return try {
                val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII))
                Base64.encodeToString(digest, FLAGS)
            } catch (e: Exception) {
                null
            }
        }
    }
}
