package com.quavinor.neworderflow.deliverypref.view

import android.app.Activity
import android.os.Bundle
import com.quavinor.models.AddressDetailsModel
import com.quavinor.models.lpcardmodel.CashbackModel
import com.quavinor.neworderflow.payments.view.PaymentInstrumentationActivity

/**
 * A checkout step before the payment choice (an Activity): a tap on its price bar's breakdown
 * link, and the way on to the payment screen.
 */
interface CheckoutPage {
    fun onPriceBreakdownClick()

    /**
     * Opens the payment choice for the order going to address; source is this page's name,
     * discountStrip the savings of the order.
     */
    fun navigateToPayment(address: AddressDetailsModel?, source: String?, discountStrip: CashbackModel?) {
        val activity = this as Activity
        val extras = Bundle().apply {
            putString("key:page:source", source)
            putBoolean("is_courier_city", address?.isCourierCity == true)
            putParcelable("discount_strip_text", discountStrip)
        }
        activity.startActivity(PaymentInstrumentationActivity.getLaunchIntent(activity, extras))
    }
}
