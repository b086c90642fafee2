package sdk.engine.core.logger

import android.util.Log

/**
 * The push engine's log, one method a level, on Android's log.
 */
object SMTLogger {
    fun verbose(tag: String?, message: String) {
        Log.v(tag ?: "SMT", message)
    }

    fun debug(tag: String?, message: String) {
        Log.d(tag ?: "SMT", message)
    }

    fun info(tag: String?, message: String) {
        Log.i(tag ?: "SMT", message)
    }

    fun error(tag: String?, message: String) {
        Log.e(tag ?: "SMT", message)
    }
}
