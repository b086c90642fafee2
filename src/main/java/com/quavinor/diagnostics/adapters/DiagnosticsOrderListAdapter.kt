package com.quavinor.diagnostics.adapters

import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel

/**
 * Called with the tapped order card's model, which may be null, and its position.
 */
interface DiagnosticsOrderHistoryClickListener {
    fun onCardClick(diagnosticsOrderDetailsModel: DiagnosticsOrderDetailsModel?, position: Int)
}
