/*
 * Results a task reports: Success and Failed stop retries, Retry asks again.
 */
package com.microsoft.clarity.utils

sealed class TaskResult {
  open class NonRetriable : TaskResult()

  open class Success : NonRetriable()
  class Failed : NonRetriable()
  class SuccessWithOutput(val output: Any?) : Success()

  class Retry : TaskResult()
}
