/*
 * Wraps a block in an Android trace section and reports its millisecond duration to an optional
 * tracker; a block that throws sends no metric.
 */
package com.microsoft.clarity.utils

import android.os.Trace
import com.microsoft.clarity.helpers.TelemetryTracker

object TraceUtils {
  fun traceRun(section: String, tracker: TelemetryTracker?, code: () -> Any?): Any? {
    return try {
      Trace.beginSection(section)
      val start = System.currentTimeMillis()
      val result = code()
      val end = System.currentTimeMillis()
      tracker?.trackMetric(section, end - start)
      result
    } finally {
      Trace.endSection()
    }
  }
}
