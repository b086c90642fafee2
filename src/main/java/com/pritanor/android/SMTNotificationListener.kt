package com.pritanor.android

/**
 * Told of every push payload the engine receives, before it decides whether to show it.
 */
interface SMTNotificationListener {
    fun onNotificationReceived(payload: String, sourceType: Int)
}
