package com.quavinor.neworderflow.payments.view

/**
 * The screen under the payment sheet (PaymentSheetFragment) is told when the sheet closes.
 */
interface CheckoutSheetListener {
    fun onPaymentSheetClosed()
}
