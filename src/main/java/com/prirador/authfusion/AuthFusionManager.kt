/*
 * Base for sign-in managers: pushEvent forwards an event name and JSON params to whichever
 * callback is set, or drops them when none is set. The debug log helpers are inline and call their
 * lambdas only when isDebugLogging is on, so messages are never built otherwise.
 */
package com.prirador.authfusion

import android.util.Log
import org.json.JSONObject

abstract class AuthFusionManager {
  var isDebugLogging: Boolean = false

  var onEventReceivedCallback: ((String, JSONObject) -> Unit)? = null

  fun pushEvent(
    eventName: String,
    eventParams: JSONObject = JSONObject()
  ) {
    onEventReceivedCallback?.invoke(eventName, eventParams)
  }

  inline fun log(callback: () -> String) {
    if (isDebugLogging) {
      Log.d("PriradorFusion", callback())
    }
  }

  inline fun logException(callback: () -> Pair<String?, Throwable?>) {
    if (isDebugLogging) {
      val (message, exception) = callback()
      val finalMessage = message ?: "Auth Fusion Debug Log"
      if (exception != null) {
        Log.d("PriradorFusion", finalMessage, exception)
      } else {
        Log.d("PriradorFusion", finalMessage)
      }
    }
  }
}
