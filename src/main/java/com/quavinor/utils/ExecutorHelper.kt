package com.quavinor.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs short tasks off the main thread, one after another in the order they were given.
 */
object ExecutorHelper {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
