package com.quavinor.ufp.paymentstatus

/**
 * The host of PaymentStatusBottomSheet: a payment status screen the user acts on with its CTAs
 * (retry, pay cash, and so on). ctaType is a CtaDetailsTypes name; actionId tells the CTAs of one
 * type apart.
 */
interface PaymentStatusClickListener {
    fun onCtaClicked(ctaType: String, actionId: Int)
}
