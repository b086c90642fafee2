/*
 * Edits the items in place and returns nothing; callers see the new prices through the same
 * objects.
 */
package com.quavinor.webview.services

import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.quavinor.utils.LogUtils

// Turns each item's selling price into a per-patient price.
fun updatePriceSelling(list: List<DiagnosticsGenericItemModel>) {
    LogUtils.d("ThreadName2", Thread.currentThread().name)
    for (i in 0..(list.size - 1)) {
        val item = list[i]
        // "300" with 3 patients becomes "100.0"; counts of zero or below leave the price
        // unchanged.
        item.peSellingPrice =
                if (item.patientCount > 0) {
                    (item.peSellingPrice.toFloat() / item.patientCount).toString()
                } else item.peSellingPrice
    }
}
