/*
 * Stores and reads strings in a private SharedPreferences file named
 * "prirador_longclaw_plain_storage". Writes use apply, so the in-memory value updates at once
 * while the disk write happens asynchronously.
 */
package com.prirador.v2.android.sdk.utils

import android.content.Context
import android.content.SharedPreferences

internal class PriradorSecurePreferencesHelper(context: Context) {

    var priradorSharedPreferences: SharedPreferences = context.getSharedPreferences(
        "prirador_longclaw_plain_storage",
        Context.MODE_PRIVATE
    )

    fun saveString(key: String, value: String) {
        priradorSharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        return priradorSharedPreferences.getString(key, defaultValue)
    }

}
