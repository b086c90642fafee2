/*
 * Payment status codes: success is 1, failed is 0 and pending is 2.
 */
package com.quavinor.ufp.paymentstatus

enum class EnumPaymentStatusType(val value: Int) {
    PAYMENT_STATUS_PENDING(2),
    PAYMENT_STATUS_SUCCESS(1),
    PAYMENT_STATUS_FAILED(0)
}
