/*
 * Callback that DxClickEvent.doEvent calls on its registered listener.
 */
package com.quavinor.diagnostics.nterfaces

import android.view.View
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel

interface DxTestClickListener {
    /**
     * Receives the clicked view, item and position.
     */
    fun onDxTestClick(
        view: View,
        diagnosticsPackageTestModel: DiagnosticsGenericItemModel,
        position: Int
    )
}
