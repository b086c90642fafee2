package com.quavinor.neworderflow.promocode.view

import android.view.View

/**
 * Taps on a screen's promo code view: open the promo sheet, or remove (or edit, when the view's
 * tag is the edit text) the applied code.
 */
interface PromoCodeViewListener {
    fun onPromoCodeViewClick(view: View)
    fun onRemoveClicked(view: View)
}
