/*
 * Holds at most one Firebase trace of each kind in the fields below: first launch, later launch,
 * native page load, web page load and web page render. Each start method creates a trace through
 * PerformanceTraceHelper and stores it under lock. The matching stop method takes the trace out,
 * clears the field and stops it with an end attribute. A start for a new page first ends the
 * previous page's trace as "page_abandoned", while a start for the page already being timed is
 * ignored. Only field reads and swaps are synchronized; Firebase start and stop calls run outside
 * the lock.
 */
package com.quavinor.performance

import com.google.firebase.perf.metrics.Trace

object PerformanceTraceManager {

    /**
     * Set by startFirstLaunchToFirstPage and set back to null by its stop method; a second start
     * before a stop replaces the reference without stopping the earlier trace.
     */
    @JvmField
    var firstLaunchToFirstPageTrace: Trace? = null
    @JvmField
    var subsequentAppLaunchTrace: Trace? = null
    /**
     * Keeps the page name beside the trace, so later starts and stops can compare names.
     */
    @JvmField
    var currentPageLoadTrace: PageLoadTrace? = null
    @JvmField
    var currentWebPageLoadTrace: WebPageTrace? = null
    @JvmField
    var currentWebPageRenderTrace: WebPageTrace? = null
    /**
     * Guards every read and swap of the trace fields in this object.
     */
    @JvmField
    val lock = Any()

    /**
     * For fresh installs - app was never used before
     */
    @JvmStatic
    fun startFirstLaunchToFirstPage() {
        if (isDebugOrStaging()) return

        val trace = PerformanceTraceHelper.startTrace(
            "first_app_launch_to_first_page"
        )
        synchronized(lock) {
            firstLaunchToFirstPageTrace = trace
        }
    }

    @JvmStatic
    fun stopFirstLaunchToFirstPage(pageName: String) {
        if (isDebugOrStaging()) return

        // Takes the trace and clears the field in one locked step, so of two stop calls only one
        // gets the trace. If nothing is stored, the return exits the whole function from the
        // inline synchronized block, and the lock is released.
        val trace = synchronized(lock) {
            firstLaunchToFirstPageTrace?.also { firstLaunchToFirstPageTrace = null } ?: return
        }
        // Records where the launch ended, for example end_page_name = "Home".
        PerformanceTraceHelper.stopTrace(
            trace = trace,
            attributes = mapOf("end_page_name" to pageName)
        )
    }

    /**
     * For subsequent launches - app was opened before
     */
    @JvmStatic
    fun startSubsequentAppLaunchTrace() {
        if (isDebugOrStaging()) return

        val trace = PerformanceTraceHelper.startTrace(
            "subsequent_app_launch_to_first_page"
        )
        synchronized(lock) {
            subsequentAppLaunchTrace = trace
        }
    }

    @JvmStatic
    fun stopSubsequentAppLaunchTrace(pageName: String) {
        if (isDebugOrStaging()) return

        // Uses the same take-and-clear as stopFirstLaunchToFirstPage, so a repeated stop does
        // nothing.
        val trace = synchronized(lock) {
            subsequentAppLaunchTrace?.also { subsequentAppLaunchTrace = null } ?: return
        }
        PerformanceTraceHelper.stopTrace(
            trace = trace,
            attributes = mapOf("end_page_name" to pageName)
        )
    }

    @JvmStatic
    fun startPageLoadTrace(pageName: String?) {
        // A null or blank name starts nothing and leaves any running page trace as it is.
        if (pageName.isNullOrBlank()) return
        if (isDebugOrStaging()) return

        // Example: with "Home" running, startPageLoadTrace("Home") returns here and keeps that
        // trace, while startPageLoadTrace("Cart") takes the Home trace out and clears the field.
        val abandonedTrace = synchronized(lock) {
            // If trace for same page already running - don't interrupt it
            if (currentPageLoadTrace?.pageName == pageName) return

            // Otherwise abandon the old one
            currentPageLoadTrace?.also { currentPageLoadTrace = null }
        }

        if (abandonedTrace != null) {
            // The old trace is stopped only after the lock is released.
            PerformanceTraceHelper.stopTrace(
                trace = abandonedTrace.trace,
                attributes = mapOf("page_loaded" to "page_abandoned")
            )
        }

        val trace = PerformanceTraceHelper.startTrace(
            "rn_page_load_time",
            mapOf("page_name" to pageName)
        )

        // Another start may have stored a trace while this one was being created. The also call
        // returns that earlier value, so it is ended as abandoned instead of dropped. The
        // same-page check is not repeated here.
        val displacedTrace = synchronized(lock) {
            currentPageLoadTrace.also { currentPageLoadTrace = PageLoadTrace(trace, pageName) }
        }

        if (displacedTrace != null) {
            PerformanceTraceHelper.stopTrace(
                trace = displacedTrace.trace,
                attributes = mapOf("page_loaded" to "page_abandoned")
            )
        }
    }

    @JvmStatic
    fun stopPageLoadTrace(currentPage: String, pageLoadStatus: String) {
        if (isDebugOrStaging()) return

        val trace = synchronized(lock) {
            // With no page trace stored, the stop is ignored.
            val current = currentPageLoadTrace ?: return
            // Example: with "Cart" being timed, stopPageLoadTrace("Home", status) still ends the
            // Cart trace, but tags it page_mismatched instead of status.
            val status = if (current.pageName != currentPage)
                "page_mismatched"
            else
                pageLoadStatus
            // The field is cleared in both cases, so a mismatched stop also ends the current
            // trace.
            currentPageLoadTrace = null
            Pair(current.trace, status)
        }
        PerformanceTraceHelper.stopTrace(
            trace = trace.first,
            attributes = mapOf("page_loaded" to trace.second)
        )
    }

    @JvmStatic
    fun startWebPageLoadTrace(pageName: String?) {
        if (pageName.isNullOrBlank()) return
        if (isDebugOrStaging()) return

        // Follows the same flow as startPageLoadTrace, keyed by webPageUrl, which holds the
        // pageName passed here.
        val abandonedTrace = synchronized(lock) {
            if (currentWebPageLoadTrace?.webPageUrl == pageName) return
            currentWebPageLoadTrace?.also { currentWebPageLoadTrace = null }
        }

        if (abandonedTrace != null) {
            PerformanceTraceHelper.stopTrace(
                trace = abandonedTrace.trace,
                attributes = mapOf("page_loaded" to "page_abandoned")
            )
        }

        val trace = PerformanceTraceHelper.startTrace(
            "web_view_page_load",
            mapOf("page_name" to pageName)
        )

        val displacedTrace = synchronized(lock) {
            // As with native pages, a trace stored by a concurrent start is swapped out and then
            // ended as abandoned.
            currentWebPageLoadTrace.also { currentWebPageLoadTrace = WebPageTrace(trace, pageName) }
        }

        if (displacedTrace != null) {
            PerformanceTraceHelper.stopTrace(
                trace = displacedTrace.trace,
                attributes = mapOf("page_loaded" to "page_abandoned")
            )
        }
    }

    @JvmStatic
    fun stopWebPageLoadTrace(pageName: String?, webPageLoadStatus: String) {
        if (isDebugOrStaging()) return

        val trace = synchronized(lock) {
            val current = currentWebPageLoadTrace ?: return
            // A null pageName never equals the stored webPageUrl, which is non-null by type, so it
            // always gives page_mismatched.
            val status = if (current.webPageUrl != pageName)
                "page_mismatched"
            else
                webPageLoadStatus
            currentWebPageLoadTrace = null
            Pair(current.trace, status)
        }
        PerformanceTraceHelper.stopTrace(
            trace = trace.first,
            attributes = mapOf("page_loaded" to trace.second)
        )
    }

    @JvmStatic
    fun startWebPageRenderTrace(pageName: String?) {
        if (pageName.isNullOrBlank()) return
        if (isDebugOrStaging()) return

        val abandonedTrace = synchronized(lock) {
            // Uses its own field, so one page can have a load trace and a render trace running at
            // the same time.
            if (currentWebPageRenderTrace?.webPageUrl == pageName) return
            currentWebPageRenderTrace?.also { currentWebPageRenderTrace = null }
        }

        if (abandonedTrace != null) {
            PerformanceTraceHelper.stopTrace(
                trace = abandonedTrace.trace,
                attributes = mapOf("page_loaded" to "page_abandoned")
            )
        }

        val trace = PerformanceTraceHelper.startTrace(
            "web_view_page_render",
            mapOf("page_name" to pageName)
        )

        val displacedTrace = synchronized(lock) {
            currentWebPageRenderTrace.also { currentWebPageRenderTrace = WebPageTrace(trace, pageName) }
        }

        if (displacedTrace != null) {
            PerformanceTraceHelper.stopTrace(
                trace = displacedTrace.trace,
                attributes = mapOf("page_loaded" to "page_abandoned")
            )
        }
    }

    @JvmStatic
    fun stopWebPageRenderTrace(pageName: String?, webPageLoadStatus: String) {
        if (isDebugOrStaging()) return

        val trace = synchronized(lock) {
            // Applies the same take, compare and clear as stopWebPageLoadTrace to the render
            // field.
            val current = currentWebPageRenderTrace ?: return
            val status = if (current.webPageUrl != pageName)
                "page_mismatched"
            else
                webPageLoadStatus
            currentWebPageRenderTrace = null
            Pair(current.trace, status)
        }
        PerformanceTraceHelper.stopTrace(
            trace = trace.first,
            attributes = mapOf("page_loaded" to trace.second)
        )
    }

    fun isDebugOrStaging() = false
}
