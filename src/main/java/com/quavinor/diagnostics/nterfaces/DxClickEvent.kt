/*
 * Holds at most one click listener and relays each doEvent call to it, passing the clicked view,
 * item model and position unchanged.
 */
package com.quavinor.diagnostics.nterfaces

import android.view.View
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel

class DxClickEvent {
    /**
     * Exposed to Java as a public field, so it can be set directly without the setter.
     */
    @JvmField
    var mOnEventListener: DxTestClickListener? = null

    fun setOnEventListener(mOnEventListener: DxTestClickListener?) {
        this.mOnEventListener = mOnEventListener
    }

    fun doEvent(
        view: View,
        diagnosticsPackageTestModel: DiagnosticsGenericItemModel,
        position: Int
    ) {
        // With no listener set, the click is silently dropped.
        if (mOnEventListener != null)
            if (mOnEventListener != null) {
                mOnEventListener!!.onDxTestClick(
                    view,
                    diagnosticsPackageTestModel,
                    position
                )
            }
    }

}
