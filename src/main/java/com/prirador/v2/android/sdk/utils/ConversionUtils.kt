/*
 * Exposes one shared Gson instance, created once with default settings.
 */
package com.prirador.v2.android.sdk.utils

import com.google.gson.Gson

object ConversionUtils {
    val gson: Gson = Gson()
}
