package com.quavinor.neworderflow.promocode.view

import android.view.View
import com.quavinor.base.BaseResponse

/**
 * A screen with a promo code view that also takes the code picked on the promo sheet
 * (PromoCodeListNavigator.show): model is the server's answer (a PromotionModel for medicines).
 */
interface PromoCodeSelectionListener : PromoCodeViewListener {
    fun onPromoCodeSelected(view: View?, model: BaseResponse<*>?, isSelected: Boolean, pos: Int)
}
