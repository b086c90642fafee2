package com.quavinor.onlinepayment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

/**
 * Opens the web payment page of an order: the server's payment address and the two addresses it
 * sends the user to on success and on failure. The page answers with result 212 (paid) or 213
 * (not paid) to the request code requestCode.
 */
class PaymentRouter(private val activity: Activity) {
    val requestCode: Int = 211
    private var orderAmount: String? = null
    private var orderId: String? = null
    private var pageEventName: String? = null

    fun setOrderAmount(orderAmount: String): PaymentRouter = apply { this.orderAmount = orderAmount }

    fun setOrderId(orderId: String): PaymentRouter = apply { this.orderId = orderId }

    fun setPageEventName(pageEventName: String?): PaymentRouter = apply { this.pageEventName = pageEventName }

    /**
     * Null when there is no payment address.
     */
    fun getPaymentPageIntent(paymentUrl: String?, successUrl: String?, failureUrl: String?): Intent? {
        if (TextUtils.isEmpty(paymentUrl)) {
            return null
        }
        return Intent(activity, PaymentWebViewActivity::class.java).apply {
            putExtra("payment:url", paymentUrl)
            putExtra("payment:success:url", successUrl)
            putExtra("payment:failure:url", failureUrl)
            putExtra("order_id", orderId)
            putExtra("order_amount", orderAmount)
            putExtra("key:page:source", pageEventName)
        }
    }
}
