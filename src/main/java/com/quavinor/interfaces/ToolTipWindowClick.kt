/*
 * Single no-argument callback for a view-all click raised from a tooltip window.
 */
package com.quavinor.interfaces

interface ToolTipWindowClick {
    fun onViewAllClicked()
}
