/*
 * Clears earlier test details, then deletes the given item ids from the local diagnostic cart.
 */
package com.quavinor.webview.services

import com.quavinor.database.DiagnosticCartDbManager

fun WebViewService.handleDiagBulkCartUpdateEvent(itemIdsList: ArrayList<String>) {
    clearPreviousTestDetails()
    DiagnosticCartDbManager.getInstance().deleteItemInLocalCart(itemIdsList)
}
