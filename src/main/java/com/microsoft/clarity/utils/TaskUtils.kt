/*
 * Runs tasks with retries, returning the first non-retriable result, or runs them quietly, turning
 * any exception into null.
 */
package com.microsoft.clarity.utils

import com.microsoft.clarity.exceptions.RetrialLimitExceededException

internal object TaskUtils {

  fun runTask(
    attempts: Int =
      3,
    task: () ->
    TaskResult
  ): TaskResult {

    for (i in 0 until attempts) {
      try {
        when (val result = task()) {
          is TaskResult.NonRetriable -> {
            return result
          }
          is TaskResult.Retry -> {}
        }
      } catch (e: Exception) {
        // Exceptions are swallowed except on the final attempt, e.g. the third of three, which
        // rethrows.
        if (i + 1 >= attempts) {
          throw e
        }
      }
    }

    throw RetrialLimitExceededException(
      attempts
    )
  }

  fun runQuietly(task: () -> Any?): Any? {
    return try {
      task()
    } catch (_: Exception) {
      null
    }
  }
}
