/*
 * Keeps one process-wide Smartech built from the first caller's application context, plus the
 * single notification listener the app registers. Later getInstance calls return that instance
 * whatever context they pass.
 */
package com.pritanor.android

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The push engine's public entry point: one instance per process, holding the app's listener.
 */
class Smartech private constructor(context: Context) {

    /**
     * Holding the application context keeps the singleton from retaining an activity.
     */
    private val appContext: Context = context.applicationContext
    private var notificationListener: SMTNotificationListener? = null

    fun getNotificationListener(): SMTNotificationListener? = notificationListener

    fun setNotificationListener(listener: SMTNotificationListener?) {
        notificationListener = listener
    }

    companion object {
        @Volatile
        private var instance: Smartech? = null

        fun getInstance(context: WeakReference<Context>): Smartech {
            // The volatile read skips the lock once an instance exists. The second check inside
            // the lock stops two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: Smartech(
                    context.get() ?: throw IllegalStateException("context is gone")
                ).also { instance = it }
            }
        }
    }
}
