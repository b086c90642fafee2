package com.quavinor.discoverywidget

import android.graphics.Paint
import android.view.View
import android.widget.TextView

/**
 * Binding helpers of the discovery widget rows.
 */
object DiscoveryBinding {
    /**
     * Shows the list price struck through, or hides the view when there is none.
     */
    @JvmStatic
    fun setPriceStrikeOff(tv: TextView, price: String?) {
        if (price.isNullOrEmpty()) {
            tv.visibility = View.GONE
            return
        }
        tv.visibility = View.VISIBLE
        tv.text = "₹$price"
        tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
