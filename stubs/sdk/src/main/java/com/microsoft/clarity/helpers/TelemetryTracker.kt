// A stand-in for the telemetry interface of the Microsoft Clarity SDK (the SDK's own packages are not
// used here). Only what the app's copy of com.microsoft.clarity.utils uses is here.
package com.microsoft.clarity.helpers

interface TelemetryTracker {
    /**
     * Records how long a traced section took, in milliseconds.
     */
    fun trackMetric(name: String, value: Long)
}
