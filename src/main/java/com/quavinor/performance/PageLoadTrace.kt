/*
 * Pairs a started Firebase trace with the name of the page it times.
 */
package com.quavinor.performance

import com.google.firebase.perf.metrics.Trace

data class PageLoadTrace(val trace: Trace, val pageName: String)
