package com.quavinor.analytics.helpers

import com.quavinor.utils.LogUtils

/**
 * Used to safely run the receiver function with [value] and in case of any error, the error is logged via [LogUtils.logError]
 *
 * @param value the argument passed to the receiver function
 */
internal fun <T> ((T) -> Unit).runCatchingLive(value: T) {
    // runCatching also catches Errors, so every failure is logged and swallowed; the caller never
    // sees an exception.
    runCatching { this@runCatchingLive.invoke(value) }.onFailure { LogUtils.logError(it) }
}

/**
 * Used to safely run the receiver function and in case of any error, the error is logged via [LogUtils.logError]
 */
internal fun (() -> Unit).runCatchingLive() {
    runCatching { this@runCatchingLive.invoke() }.onFailure { LogUtils.logError(it) }
}
