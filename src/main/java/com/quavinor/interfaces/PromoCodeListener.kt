/*
 * Promo-code callbacks: an error hook, a view click, an apply carrying the BaseResponse, a public
 * flag and a position, and a remove.
 */
package com.quavinor.interfaces

import android.view.View
import com.quavinor.base.BaseResponse

interface PromoCodeListener {
    fun onPromoCodeError()
    fun onPromoCodeViewClick(view: View?)
    fun onApplyClicked(view: View?, response: BaseResponse<*>, isPublic: Boolean, position: Int)
    fun onRemoveClicked(view: View?)
}
