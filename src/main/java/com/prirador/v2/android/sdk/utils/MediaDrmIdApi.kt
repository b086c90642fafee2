/*
 * Turns the Widevine DRM device-unique ID into a SHA-256 hex string under "mediaId", or
 * "mediaIdError" if any step throws.
 */
package com.prirador.v2.android.sdk.utils

import android.media.MediaDrm
import android.os.Build
import java.security.MessageDigest
import java.util.UUID

internal class MediaDrmIdApi {
    suspend fun getId() =
        runCatching { mediaDrmId() }
            .getOrElse { mapOf("mediaIdError" to "Failed to fetch media drm id") }

    private fun mediaDrmId(): Map<String, String> {
        // Widevine DRM scheme UUID
        val widevineUuid = UUID(
            -0x121074568629b532L,
            -0x5c37d8232ae2de13L
        )
        val mediaDrm = MediaDrm(widevineUuid)

        // The finally releases the MediaDrm object even when the property read throws, so the
        // native DRM handle is not left open.
        val widevineId = try {
            mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        } finally {
            releaseMediaDRM(mediaDrm)
        }
        // Only the hash leaves this method: 64 hex characters for the 32-byte digest.
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(widevineId)
        return mapOf("mediaId" to digest.digest().toHexString())
    }

    @Suppress("DEPRECATION")
    private fun releaseMediaDRM(mediaDRM: MediaDrm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mediaDRM.release()
        } else {
            mediaDRM.release()
        }
    }

    companion object
}
