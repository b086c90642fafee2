/*
 * Creates, starts and stops Firebase Performance traces, and attaches string attributes. An
 * exception from starting or stopping is logged through LogUtils instead of being thrown. Any
 * attribute whose value is null is dropped.
 */
package com.quavinor.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.quavinor.utils.LogUtils

object PerformanceTraceHelper {
    fun startTrace(traceName: String, attributes: Map<String, String?> = emptyMap()): Trace {
        val trace = FirebasePerformance.getInstance().newTrace(traceName)
        try {
            trace.start()
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        // Attributes are put even if start failed, and an entry such as "page_name" to null is
        // skipped.
        attributes.forEach { (key, value) -> value?.let { trace.putAttribute(key, it) } }
        return trace
    }

    fun stopTrace(trace: Trace?, attributes: Map<String, String?>) {
        trace?.let {
            try {
                // Attributes go on before stop(), so they belong to the stopped trace; a null
                // trace makes the whole call do nothing.
                attributes.forEach { (key, value) -> value?.let { attributeValue -> it.putAttribute(key, attributeValue) } }
                it.stop()
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }
}
