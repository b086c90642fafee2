/*
 * Listener for the two actions of InvalidPromoCodeBottomSheet: placing without a coupon or
 * entering another one. Both callbacks receive the clicked view and the sheet, and either may be
 * null.
 */
package com.quavinor.interfaces

import android.view.View
import com.quavinor.diagnostics.ui.orderdetails.InvalidPromoCodeBottomSheet

interface InvalidPromoBottomSheetListener {
    fun placeWithoutCouponClick(v: View?, bottomSheetDialog: InvalidPromoCodeBottomSheet?)
    fun enterAnotherCouponClick(view: View?, bottomSheetDialog: InvalidPromoCodeBottomSheet?)
}
