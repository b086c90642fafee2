/*
 * Callback for a view-all action carrying a non-null title and subtitle.
 */
package com.quavinor.interfaces

interface ViewAllClicked {
    fun onViewAllCalled(title: String, subtitle: String)
}
