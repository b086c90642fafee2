/*
 * Routes SDK diagnostics through android.util.Log so they can be switched off in one place; the
 * Throwable overloads attach the stack trace.
 */
package com.prirador.v2.android.sdk.utils

import android.util.Log
import com.prirador.v2.android.sdk.main.PriradorSDK

/**
 * Every method writes only when PriradorSDK.devLogging is true, under the tag PriradorV2.
 */
internal object Logger {

    /**
     * Error level, whereas logd writes the same message at debug level.
     */
    fun log(error: Throwable) {
        if (PriradorSDK.devLogging) {
            Log.e("PriradorV2", "PRIRADOR EXCEPTION: ${error.message}", error)
        }
    }

    fun logd(error: Throwable) {
        if (PriradorSDK.devLogging) {
            Log.d("PriradorV2", "PRIRADOR EXCEPTION: ${error.message}", error)
        }
    }

    fun log(s: String) {
        if (PriradorSDK.devLogging) {
            Log.d("PriradorV2", s)
        }
    }

    fun dlog(msg: String, err: Throwable) {
    }
}
