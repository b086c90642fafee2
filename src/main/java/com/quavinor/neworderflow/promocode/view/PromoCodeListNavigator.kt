/*
 * Wraps a simple result callback in a full PromoCodeListener and opens the promo sheet with it, so
 * the caller handles only the accepted code. show adds one more wrap, turning a
 * PromoCodeSelectionListener into a PromoResultListener.
 */
package com.quavinor.neworderflow.promocode.view

import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quavinor.base.BaseResponse
import com.quavinor.interfaces.PromoCodeListener

/**
 * Opens the promo sheet for a screen that only wants the accepted code.
 */
object PromoCodeListNavigator {

    @JvmStatic
    fun open(
        activity: AppCompatActivity,
        vertical: String,
        resultListener: PromoResultListener,
        pageEventName: String?,
        discountStripData: Parcelable?
    ) {
        // The same vertical, page name and strip data go on to the sheet's arguments.
        PromoCodeBottomViewFragment.showBottomSheet(activity, vertical, object : PromoCodeListener {
            // Errors, view clicks and removal are ignored here; only an accepted code reaches the
            // caller.
            override fun onPromoCodeError() {}

            override fun onPromoCodeViewClick(view: View?) {}

            override fun onApplyClicked(view: View?, response: BaseResponse<*>, isPublic: Boolean, position: Int) {
                resultListener.onPromoCodeApplied(view, response, isPublic, position)
            }

            override fun onRemoveClicked(view: View?) {}
        }, pageEventName, discountStripData)
    }

    /**
     * The same sheet for a screen that handles the picked code as a PromoCodeSelectionListener.
     */
    @JvmStatic
    fun show(
        activity: AppCompatActivity,
        vertical: String,
        selectionListener: PromoCodeSelectionListener,
        pageEventName: String?,
        discountStripData: Parcelable?
    ) {
        open(activity, vertical, object : PromoResultListener {
            // Forwards the view, the response, the public flag and the row position, which arrives
            // here as paymentModeType, unchanged.
            override fun onPromoCodeApplied(view: View?, response: BaseResponse<*>?, promo: Boolean, paymentModeType: Int) {
                selectionListener.onPromoCodeSelected(view, response, promo, paymentModeType)
            }
        }, pageEventName, discountStripData)
    }
}
