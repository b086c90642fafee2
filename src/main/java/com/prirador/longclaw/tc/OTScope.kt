/*
 * Maps each scope constant to its lowercase string, e.g. OPEN_ID to openid.
 */
package com.prirador.longclaw.tc

enum class OTScope(val scope: String) {
    PROFILE("profile"),
    PHONE("phone"),
    OPEN_ID("openid"),
    OFFLINE_ACCESS("offline_access"),
    EMAIL("email"),
    ADDRESS("address");
}
