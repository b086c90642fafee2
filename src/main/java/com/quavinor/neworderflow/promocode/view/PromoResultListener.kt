package com.quavinor.neworderflow.promocode.view

import android.view.View
import com.quavinor.base.BaseResponse

/**
 * The promo sheet opened by PromoCodeListNavigator accepted a code: response is the server's
 * answer (a PromotionModel for medicines), paymentModeType the position of the code in the list.
 */
interface PromoResultListener {
    fun onPromoCodeApplied(view: View?, response: BaseResponse<*>?, promo: Boolean, paymentModeType: Int)
}
