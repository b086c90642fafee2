/*
 * Sends debug messages to Android's log under the tag AutoReadSDK.
 */
package com.prirador.autoread.utils

import android.util.Log

internal object Logger {
    fun log(message:String){
        Log.d("AutoReadSDK", message)

    }
}
