package com.quavinor.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs short tasks on the main thread once the current one is done, one after another in the order they were
 * given (its callers' tasks go on to the screen and its LiveData, which only the main thread may touch).
 */
object ExecutorHelper {

    private val main = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) {
        main.post(task)
    }
}
