/*
 * Reads ANDROID_ID through the given ContentResolver into a one-entry map keyed androidId, or an
 * androidIdError entry if the lookup fails.
 */
package com.prirador.v2.android.sdk.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings

class AndroidIdApi(private val contentResolver: ContentResolver) {
    @SuppressLint("HardwareIds")
    suspend fun getId(): Map<String, String> {
        return kotlin.runCatching {
            val id = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // A null setting makes !! throw, which getOrElse turns into the error entry.
            mapOf("androidId" to id!!)
        }.getOrElse {
            mapOf("androidIdError" to "Failed to fetch android id")
        }
    }
}
