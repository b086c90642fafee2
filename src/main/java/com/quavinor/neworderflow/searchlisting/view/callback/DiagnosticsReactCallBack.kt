/*
 * Declares callbacks for booking a diagnostic test and opening lab selection, each given a React
 * Native bridge Promise that may be null.
 */
package com.quavinor.neworderflow.searchlisting.view.callback

import com.facebook.react.bridge.Promise
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel
import com.quavinor.react.ReactInstrumentationParamPayload

interface DiagnosticsReactCallBack {
    /**
     * Only the instrumentation payload and the promise here may be null.
     */
    fun onBookTestClicked(
        data: DiagnosticItemPdpModel.DiagnosticsItemPdpData,
        isPreviousData: Boolean,
        quantity: Int,
        isFromCart: Boolean,
        instrumentationModel: ReactInstrumentationParamPayload?,
        promise: Promise?
    )

    fun onOpenLabSelection(data: DiagnosticItemPdpModel.DiagnosticsItemPdpData?, promise: Promise?)
}
