package com.quavinor.neworderflow.payments.view

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * The performance trace of the payment screen's load, started when the screen opens; the screen
 * marks a failed load on it.
 */
object PaymentPageTracer {
    private var trace: Trace? = null

    @JvmStatic
    fun getTrace(): Trace {
        return trace ?: FirebasePerformance.getInstance().newTrace("payment_page_load").also { trace = it }
    }
}
