/*
 * Pairs a started Firebase trace with the web page it times, stored as webPageUrl.
 */
package com.quavinor.performance

import com.google.firebase.perf.metrics.Trace

data class WebPageTrace(val trace: Trace, val webPageUrl: String)
