/*
 * Coroutine exception handler, registered under the key passed in, that does nothing with an
 * uncaught exception except log it through Logger.
 */
package com.prirador.v2.android.sdk.main

import com.prirador.v2.android.sdk.utils.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.log(exception)
    }
}
